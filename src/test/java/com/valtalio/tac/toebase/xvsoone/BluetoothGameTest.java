/*
 * Drives XvsOActivity's Bluetooth two-player mode end to end. The adapter's enabled state and
 * bonded set are set before launch. Discovery is replayed as broadcasts, and the test acts as the
 * peer through the socket. Moves arrive by writing to the socket's input feeder. What the app
 * sends is captured through a piped output stream and read with sent(). Reflection reaches the
 * server socket and the reader thread that the activity keeps in private fields. @After ends the
 * activity before the feeder, so that its socket threads can finish.
 */
package com.valtalio.tac.toebase.xvsoone;

import static com.valtalio.tac.toebase.xvsoone.BoardGameTest.board;
import static com.valtalio.tac.toebase.xvsoone.BoardGameTest.cell;
import static com.valtalio.tac.toebase.xvsoone.BoardGameTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;

import com.valtalio.tac.toebase.xvsoone.utils.Constants;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.XvsOActivity;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.Fragment2Player_3x3;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothServerSocket;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.Callable;

/**
 * Jobs 5 and 6: finding and connecting to a device, then playing over the connection. Robolectric's
 * Bluetooth shadows stand in for the radio; the test plays the peer through the socket's streams.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothGameTest {

    /**
     * The shadowed default adapter, shared by every test in the class through open().
     */
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * Listed as bonded in every test; its client socket also serves as the peer's end.
     */
    private final BluetoothDevice bonded = device("00:11:22:33:44:01", "Bonded phone");
    private ActivityController<XvsOActivity> controller;
    private BluetoothSocket socket;
    private PipedInputStream sink;

    private static BluetoothDevice device(String address, String name) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        return device;
    }

    /**
     * The adapter state must be set before the activity is built, because setup runs its creation
     * at once. The extras match those StartGameActivity sends for two players over Bluetooth.
     */
    private XvsOActivity open(boolean enabled) {
        shadowOf(adapter).setEnabled(enabled);
        shadowOf(adapter).setBondedDevices(new HashSet<>(Arrays.asList(bonded)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XvsOActivity.class)
                .putExtra("extra_player", "2")
                .putExtra("extra_2_player_type", 2);
        controller = Robolectric.buildActivity(XvsOActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    /** Ends the activity, then the peer's stream, so that the socket threads stop. */
    @After
    public void close() throws IOException {
        if (controller != null) {
            // The activity is stopped first so that it no longer reacts when its stream ends.
            controller.pause().stop().destroy();
        }
        if (socket != null) {
            // Closing the feeder ends the app's input stream, which lets a blocked reader return.
            shadowOf(socket).getInputStreamFeeder().close();
        }
    }

    /**
     * Polls for up to 500 rounds of 10 ms, about five seconds, running the main looper between
     * checks, because the socket work runs on other threads and posts its results back. The last
     * assertTrue makes a timeout fail with the condition still false.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.call());
    }

    /**
     * Returns null when the current layout has no status view.
     */
    private static String status(XvsOActivity activity) {
        TextView status = activity.findViewById(R.id.tvStatus);
        return status == null ? null : status.getText().toString();
    }

    private static Fragment game(XvsOActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.gameContainer);
    }

    /**
     * The click starts discovery. The broadcasts then replay the start, each found device and the
     * end. The final second of looper time lets delayed list updates settle.
     */
    private static void search(XvsOActivity activity, BluetoothDevice... found) {
        activity.findViewById(R.id.btnList_Devices).performClick();
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        for (BluetoothDevice device : found) {
            activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        }
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the drawer's frames, which move it, until its slide has ended. */
    private static void slide(DrawerLayout drawer) {
        // Fifty frames of 20 ms give the slide one second.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    /**
     * Reads only the rows currently attached to the RecyclerView. Each name is followed by ';', so
     * two devices give "A;B;".
     */
    private static String listed(XvsOActivity activity) {
        RecyclerView list = activity.findViewById(R.id.myList);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(((TextView) list.getChildAt(i)).getText()).append(';');
        }
        return names.toString();
    }

    /** Connects as the client to the second listed device, the first one found. */
    private XvsOActivity connectedAsClient() throws Exception {
        XvsOActivity activity = open(true);
        search(activity, device("00:11:22:33:44:02", "Peer"));
        return connect(activity, 1);
    }

    /**
     * Taps the listed device at position; the connection succeeds and the board replaces the list.
     * Robolectric gives every device the same client socket, which the test keeps as the peer.
     */
    private XvsOActivity connect(XvsOActivity activity, int position) throws Exception {
        // This is the socket that the app's connection will use, so its streams become the peer's.
        socket = bonded.createRfcommSocketToServiceRecord(Constants.MY_UUID);
        // As on a device, the socket's stream takes no writes once the socket is closed.
        sink = new PipedInputStream();
        shadowOf(socket).setOutputStream(new PipedOutputStream(sink) {
            @Override
            public void write(byte[] bytes, int offset, int length) throws IOException {
                // Writes after the socket has closed fail, which makes the app's sending side see
                // a real error.
                if (!socket.isConnected()) {
                    throw new IOException("socket closed");
                }
                super.write(bytes, offset, length);
            }
        });
        ((RecyclerView) activity.findViewById(R.id.myList)).getChildAt(position).performClick();
        // The board fragment appears only after the connection has succeeded, off the main thread.
        waitFor(() -> game(activity) instanceof Fragment2Player_3x3);
        idle();
        return activity;
    }

    /**
     * Drains everything written so far, so each call returns only what was sent since the last
     * one. Nothing waiting gives an empty string.
     */
    private String sent() throws IOException {
        byte[] bytes = new byte[sink.available()];
        sink.read(bytes);
        return new String(bytes);
    }

    /**
     * Bytes written to the feeder arrive on the app's input stream as if the peer had sent them.
     */
    private void receive(String message) throws IOException {
        shadowOf(socket).getInputStreamFeeder().write(message.getBytes());
        shadowOf(socket).getInputStreamFeeder().flush();
    }

    @Test
    public void searchListsEachNamedDeviceOnceAndConnectsAsClient() throws Exception {
        XvsOActivity activity = open(true);
        // The status must show "Connecting" before the search starts, so the listening side is
        // already up.
        waitFor(() -> "Connecting".equals(status(activity)));
        BluetoothDevice peer = device("00:11:22:33:44:02", "Peer");
        // The peer is found twice, the bonded device is found again, and one device has no name.
        // The expected list has each named device once, the bonded one first, and no nameless
        // entry.
        search(activity, peer, bonded, device("00:11:22:33:44:03", null), peer);
        assertEquals("Bonded phone;Peer;", listed(activity));

        DrawerLayout drawer = activity.findViewById(R.id.drLayout);
        activity.findViewById(R.id.btnMenuOpen).performClick();
        // The drawer's slide has to run before isDrawerOpen reports the new state.
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.END));
        activity.findViewById(R.id.btnMenuClose).performClick();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.END));

        // Position 1 is the found peer. As the client, this side starts with a clear board and
        // free cells.
        connect(activity, 1);
        assertEquals("---------", board(activity));
        assertTrue(cell(activity, 0).isEnabled());
    }

    @Test
    public void serverBoardLocksUntilPeerMovesAndAfterPeerWins() throws Exception {
        XvsOActivity activity = open(true);
        waitFor(() -> "Connecting".equals(status(activity)));
        // The server socket the activity listens on is private, so it is reached by reflection
        // through the serverClass field.
        BluetoothServerSocket server = ReflectionHelpers.getField(
                ReflectionHelpers.getField(activity, "serverClass"), "serverSocket");
        // Simulates an incoming connection from the bonded device and keeps the accepted socket as
        // the peer's end.
        socket = ((ShadowBluetoothServerSocket) shadowOf(server)).deviceConnected(bonded);
        waitFor(() -> game(activity) instanceof Fragment2Player_3x3);
        idle();
        // On the server side the board stays locked until the peer has moved.
        assertFalse(cell(activity, 0).isEnabled());

        // Each received message must place the peer's X on the cell the expected board shows, and
        // this side's clicks place O.
        receive("000");
        waitFor(() -> board(activity).equals("X--------"));
        assertTrue(cell(activity, 1).isEnabled());

        cell(activity, 3).performClick();
        receive("011");
        waitFor(() -> board(activity).equals("XX-O-----"));
        cell(activity, 4).performClick();
        receive("022");
        waitFor(() -> board(activity).equals("XXXOO----"));
        // After the peer completes the top row, the free cells stay locked.
        assertFalse(cell(activity, 5).isEnabled());
    }

    @Test
    public void movesAgainAndDestrCrossTheConnection() throws Exception {
        XvsOActivity activity = connectedAsClient();
        cell(activity, 5).performClick();
        idle();
        // A client move is sent as the literal message "125" and locks the board until the peer
        // answers.
        assertEquals("125", sent());
        assertEquals("-----X---", board(activity));
        assertFalse(cell(activity, 0).isEnabled());

        receive("000");
        waitFor(() -> board(activity).equals("O----X---"));
        assertTrue(cell(activity, 1).isEnabled());

        Fragment before = game(activity);
        // Play again sends "again" to the peer and puts a new, empty board fragment in place.
        activity.findViewById(R.id.btnPlayAgain).performClick();
        idle();
        assertEquals("again", sent());
        assertNotSame(before, game(activity));
        assertEquals("---------", board(activity));

        Fragment rebuilt = game(activity);
        receive("again");
        // An "again" from the peer also rebuilds the board.
        waitFor(() -> game(activity) != rebuilt);

        receive("destr");
        // A "destr" from the peer finishes the activity.
        waitFor(activity::isFinishing);
        controller.pause().stop().destroy();
        // Clearing controller keeps @After from destroying the activity a second time. Destroying
        // it sends "destr" back to the peer.
        controller = null;
        assertEquals("destr", sent());
    }

    @Test
    public void refusedEnableRequestClosesTheGame() {
        XvsOActivity activity = open(false);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.getAction());
        // Refusing the enable request finishes the activity.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedConnectionShowsFailure() throws Exception {
        XvsOActivity activity = open(true);
        waitFor(() -> "Connecting".equals(status(activity)));
        // With nothing found, position 0 is the bonded device.
        search(activity);
        socket = bonded.createRfcommSocketToServiceRecord(Constants.MY_UUID);
        // Closing the shared socket first makes the app's connect attempt fail.
        socket.close();
        ((RecyclerView) activity.findViewById(R.id.myList)).getChildAt(0).performClick();
        waitFor(() -> "Connection Failed".equals(status(activity)));
    }

    @Test
    public void readerIgnoresMalformedMessageAndEndsWithTheStream() throws Exception {
        XvsOActivity activity = connectedAsClient();
        receive("a1b");
        // Waiting until the stream is drained shows that the reader has consumed the bad message.
        waitFor(() -> socket.getInputStream().available() == 0);
        Thread.sleep(100);
        idle();
        receive("011");
        // A valid move after the malformed one is still applied, so the reader kept going.
        waitFor(() -> board(activity).equals("-X-------"));

        // The reader thread is kept in the private field sendRecive.
        Thread reader = ReflectionHelpers.getField(activity, "sendRecive");
        shadowOf(socket).getInputStreamFeeder().close();
        // Ending the stream must end the reader within five seconds.
        reader.join(5000);
        assertFalse(reader.isAlive());
    }
}
