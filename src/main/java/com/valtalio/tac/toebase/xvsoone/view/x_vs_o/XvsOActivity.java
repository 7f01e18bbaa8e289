/*
 * Hosts a tic-tac-toe game in one of three modes picked by intent extras: one player, two players
 * on one device, or two players over a Bluetooth RFCOMM link. In Bluetooth mode a ServerClass
 * thread listens as soon as Bluetooth is on, while a ClientClass thread connects when the user
 * picks a found device. Whichever side gets a socket hands it to a SendRecive thread. Worker
 * threads reach the UI only through handler messages: 2 connecting, 3 connected, 4 failed, 5 bytes
 * received. Outgoing strings come from the DataController's LiveData, and incoming moves go to the
 * game fragment.
 */
package com.valtalio.tac.toebase.xvsoone.view.x_vs_o;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valtalio.tac.toebase.xvsoone.R;
import com.valtalio.tac.toebase.xvsoone.domain.DataController;
import com.valtalio.tac.toebase.xvsoone.utils.Constants;
import com.valtalio.tac.toebase.xvsoone.view.base.activity.BaseActivity;
import com.valtalio.tac.toebase.xvsoone.view.base.fragment.BaseFragment;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.Fragment1Player_3x3;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.Fragment2Player_3x3;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.FragmentBluetoothConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class XvsOActivity extends BaseActivity {

    private DataController dataController;
    /**
     * Source of outgoing Bluetooth messages; each value it emits is written to the peer. It is set
     * only in Bluetooth mode, which is why onDestroy checks it for null.
     */
    private LiveData<String> liveData;
    private BluetoothAdapter bluetoothAdapter;

    //ui boilerplate
    private FrameLayout frameLayout;
    private ProgressBar progressBar;

    //-------------------------
    private List<BluetoothDevice> btArray;

    //fragments
    private BaseFragment fragment1Player_3x3;
    private Fragment2Player_3x3 fragment2Player_3x3;
    /**
     * Connection screen shown in Bluetooth mode; the handler writes status text into its tvStatus
     * view when that view exists.
     */
    private FragmentBluetoothConnection fragment_bluetooth_connection;


    /**
     * Player-count extra: "2" selects a two-player game, and any other value selects the
     * one-player fragment.
     */
    private String type;
    /**
     * Two-player kind: 1 means both players share this device; any other value, including the -1
     * used when the extra is missing, means Bluetooth.
     */
    private int type2Player;


    /**
     * Exchange thread over the connected socket, set by whichever of the server or client thread
     * connects; reciveBPlayAgain and onDestroy skip writing while it is null.
     */
    private SendRecive sendRecive;
    private ServerClass serverClass;
    private ClientClass clientClass;

    /**
     * Set when discovery registers mReceiver; onDestroy unregisters only when it is true, since
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    private boolean isRegistratedReciver = false;

    /**
     * Set by the client thread before it posts the connected message, so the handler enables the
     * board only on the side that connected out.
     */
    private boolean isClient = false;

    /**
     * Runs after bindViews in the base onCreate, so the layout is set before views are looked up.
     * It also runs before setUpFragment, which depends on type and type2Player read here.
     */
    @Override
    protected void initializeViews() {
        progressBar = findViewById(R.id.progress);
        frameLayout = findViewById(R.id.gameContainer);
        btArray = new ArrayList<>();
        type = getIntent().getStringExtra("extra_player");
        type2Player = getIntent().getIntExtra("extra_2_player_type", -1);
    }

    @Override
    protected void bindViews() {
        setContentView(R.layout.activity_xvs_o);
    }

    /**
     * Chooses the first fragment from type and type2Player. For Bluetooth it also ties the
     * LiveData observer to the socket writer, then either asks the user to enable Bluetooth or
     * starts listening at once.
     */
    @Override
    protected void setUpFragment() {
        if (type.equals("2")) {
            if (type2Player == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("bundle_2_player_type", 1);
                bundle.putBoolean("bundle_board_enabled", true);
                fragment2Player_3x3 = new Fragment2Player_3x3();
                fragment2Player_3x3.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(R.id.gameContainer, fragment2Player_3x3).commit();
            } else {
                fragment_bluetooth_connection = new FragmentBluetoothConnection();
                getSupportFragmentManager().beginTransaction().add(R.id.gameContainer, fragment_bluetooth_connection).commit();
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // dataController exists only in Bluetooth mode and is later handed to the game
                // fragment once connected.
                dataController = new DataController();
                liveData = dataController.getLiveDataBluetooth();
                // The observer follows this activity's lifecycle; each string emitted is sent to
                // the peer as its default-charset bytes.
                liveData.observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String s) {
                        sendRecive.write(s.getBytes());
                    }
                });

                // With Bluetooth off, listening waits for the enable dialog's outcome in
                // onActivityResult.
                if (!bluetoothAdapter.isEnabled()) {
                    startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), Constants.REQUEST_ENABLE_BLUETOOTH);
                } else {
                    serverClass = new ServerClass();
                    serverClass.start();
                }

            }
        } else {
            // Any type other than "2" falls through to the one-player game.
            fragment1Player_3x3 = new Fragment1Player_3x3();
            getSupportFragmentManager().beginTransaction().add(R.id.gameContainer, fragment1Player_3x3).commit();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the adapter's real state rather than resultCode; if Bluetooth is still off, the
        // activity closes, since Bluetooth mode cannot go on without it.
        if (requestCode == Constants.REQUEST_ENABLE_BLUETOOTH) {
            if (bluetoothAdapter.isEnabled()) {
                serverClass = new ServerClass();
                serverClass.start();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //unRegisterReceiver
        if (isRegistratedReciver) {
            unregisterReceiver(mReceiver);
        }

        Log.d("--------------------", "  onDestroy   ");

        // Observers come off first, so no new LiveData value can trigger a write while the link is
        // being torn down.
        if (liveData != null) {
            liveData.removeObservers(this);
        }

        if (sendRecive != null) {
            // The write goes out before any close, because the client's socket is the same one and
            // after close its output stream can no longer be written.
            sendRecive.write("destr".getBytes());
            sendRecive.close();
            sendRecive = null;
        }
        if (clientClass != null) {
            clientClass.close();
            clientClass = null;
        }
        if (serverClass != null) {
            serverClass.close();
            serverClass = null;
        }
        if (handler != null) {
            // With handler null, the worker threads' handler checks skip any message they would
            // post after teardown.
            handler = null;
        }

    }

    /**
     * Asks the peer to start a new round; the peer's handler answers "again" by calling
     * playAgainWithBl. Without a connection it does nothing.
     */
    public void reciveBPlayAgain() {
        if (sendRecive != null) {
            sendRecive.write("again".getBytes());
        }

    }


    /**
     * Collects discovery results into btArray and toggles the progress bar. It is registered only
     * by clickConnection case 2 and is delivered on the main thread, so it may touch views
     * directly.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                progressBar.setVisibility(View.VISIBLE);
                frameLayout.setVisibility(View.INVISIBLE);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                progressBar.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);

                //Remove devices without a name
                for (int i = 0; i < btArray.size(); i++) {
                    // Removing at i shifts later items down, so i-- makes the loop check the same
                    // index again. For example, with names [null, null, "A"], both nulls are
                    // removed and "A" ends up at index 0.
                    if (btArray.get(i).equals(null) || btArray.get(i).getName() == null) {
                        btArray.remove(i);
                        i--;
                    }
                }

                // Names are built in btArray order after filtering, so a position in the
                // fragment's list is the same index in btArray; clickConnection case 3 relies on
                // this.
                List<String> list = new ArrayList<>(btArray.size());
                for (int i = 0; i < btArray.size(); i++) {
                    list.add(btArray.get(i).getName());
                }
                Log.d("wwwwwwwwwwww", "  size " + list.size());
                if (fragment_bluetooth_connection != null) {
                    fragment_bluetooth_connection.updateData(list);
                    Log.d("wwwwwwwwwwww", "     ok1");
                }
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                //get bluetooth device from intent
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                //update the device list
                boolean result;
                if (device == null) {
                    result = false;
                } else {
                    result = true;
                    // A device already listed, including a bonded one seeded by clickConnection,
                    // is not added a second time.
                    for (int i = 0; i < btArray.size(); i++) {
                        if (btArray.get(i).equals(device)) {
                            result = false;
                        }
                    }
                }

                if (result) {
                    btArray.add(device);
                }
            }
        }
    };

    /**
     * Handles the connection screen's actions: 2 starts a fresh scan, and 3 connects as client to
     * the device at position. Other values do nothing.
     */
    public void clickConnection(int connectionType, int position) {
        switch (connectionType) {
            case 2://for search new devices
                // The list restarts from the bonded devices, then discovery adds new ones through
                // mReceiver's ACTION_FOUND branch.
                btArray.clear();
                index = 0;
                Set<BluetoothDevice> dev = bluetoothAdapter.getBondedDevices();
                btArray.addAll(dev);
                IntentFilter filter = new IntentFilter();
                filter.addAction(BluetoothDevice.ACTION_FOUND);
                filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
                filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
                isRegistratedReciver = true;
                registerReceiver(mReceiver, filter);
                bluetoothAdapter.startDiscovery();
                break;
            case 3: // connect to bluetooth
                // position indexes btArray as last filtered by the discovery-finished branch.
                clientClass = new ClientClass(btArray.get(position));
                clientClass.start();
                ((TextView) fragment_bluetooth_connection.getView().findViewById(R.id.tvStatus)).setText("Connecting");
                break;
        }
    }


    /**
     * Created along with the activity on the main thread, so every case runs there and may change
     * views and fragments. Each message is reported as handled by returning true.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (fragment_bluetooth_connection != null) {
                        if (fragment_bluetooth_connection.getView() != null) {
                            if (((TextView) fragment_bluetooth_connection.getView().findViewById(R.id.tvStatus)) != null) {
                                ((TextView) fragment_bluetooth_connection.getView().findViewById(R.id.tvStatus)).setText("Listening");
                            }
                        }
                    }
                    break;
                case 2:
                    if (fragment_bluetooth_connection != null) {
                        if (fragment_bluetooth_connection.getView() != null) {
                            if (((TextView) fragment_bluetooth_connection.getView().findViewById(R.id.tvStatus)) != null) {
                                ((TextView) fragment_bluetooth_connection.getView().findViewById(R.id.tvStatus)).setText("Connecting");
                            }
                        }
                    }
                    break;
                // Connected: replaces the connection screen with a Bluetooth game fragment and
                // hands it the same dataController whose LiveData feeds the socket writer.
                case 3:
                    if (fragment_bluetooth_connection != null) {
                        if (fragment_bluetooth_connection.getView() != null) {
                            if (((TextView) fragment_bluetooth_connection.getView().findViewById(R.id.tvStatus)) != null) {
                                ((TextView) fragment_bluetooth_connection.getView().findViewById(R.id.tvStatus)).setText("Connected");
                            }
                        }
                    }

                    Bundle bundle = new Bundle();
                    bundle.putInt("bundle_2_player_type", 2);
                    bundle.putParcelable("bundle_datacontroller", dataController);

                    // Only the client's bundle gets the board-enabled key; the server's bundle
                    // does not carry it.
                    if (isClient) {
                        bundle.putBoolean("bundle_board_enabled", true);
                    }

                    fragment2Player_3x3 = new Fragment2Player_3x3();
                    fragment2Player_3x3.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().replace(R.id.gameContainer, fragment2Player_3x3).commit();
                    break;
                // The failure is only shown; nothing here starts a retry.
                case 4:
                    if (fragment_bluetooth_connection != null) {
                        if (fragment_bluetooth_connection.getView() != null) {
                            if (((TextView) fragment_bluetooth_connection.getView().findViewById(R.id.tvStatus)) != null) {
                                ((TextView) fragment_bluetooth_connection.getView().findViewById(R.id.tvStatus)).setText("Connection Failed");
                            }
                        }
                    }

                    break;

                case 5:
                    // The reader hands on its own copy of each read; only the first arg1 bytes
                    // belong to it.
                    byte[] recivebuffer = (byte[]) msg.obj;
                    if (recivebuffer == null || msg.arg1 <= 0 || msg.arg1 > recivebuffer.length) {
                        break;
                    }
                    // Decodes only the bytes actually read, using the default charset.
                    String data = new String(recivebuffer, 0, msg.arg1);
                    // Control words must fill the whole read: the peer sends "destr" when it is
                    // destroyed and "again" from reciveBPlayAgain.
                    if (data.equals("destr")) {
                        finish();
                    } else if (data.equals("again")) {
                        playAgainWithBl();
                    } else if (data.length() >= 3 && fragment2Player_3x3 != null) {
                        int buttonNum;
                        int boardNum;
                        int who;
                        try {
                            // Layout is one digit for the button, one digit for the board, and the
                            // rest for the player. For example, "3012" gives buttonNum 3, boardNum
                            // 0 and who 12, while "ab1" is logged and dropped.
                            buttonNum = Integer.valueOf(data.substring(0, 1));
                            boardNum = Integer.valueOf(data.substring(1, 2));
                            who = Integer.valueOf(data.substring(2, data.length()));
                        } catch (NumberFormatException e) {
                            Log.w("XvsOActivity", "Ignoring malformed message", e);
                            break;
                        }
                        if (buttonNum < 0 || boardNum < 0) {
                            break;
                        }
                        fragment2Player_3x3.setBlouthutXorO(buttonNum, boardNum, who);
                    }
                    break;
            }
            return true;
        }
    });

    int index = 0;

    //-------------------------------------------------------------------------------------

    public void playAgainWithBl() {
        // Builds a new Bluetooth game fragment with the same arguments as the connected case and
        // replaces the current board with it.
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_2_player_type", 2);
        bundle.putParcelable("bundle_datacontroller", dataController);
        if (isClient) {
            bundle.putBoolean("bundle_board_enabled", true);
        }

        fragment2Player_3x3 = new Fragment2Player_3x3();
        fragment2Player_3x3.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.gameContainer, fragment2Player_3x3).commit();

    }

    //-------------inner classs-------------------------
    //reads incoming messages from the socket and writes outgoing ones
    public class SendRecive extends Thread {

        private final BluetoothSocket bluetoothSocket;
        private final InputStream inputStream;
        private final OutputStream outputStream;
        private AtomicBoolean stoping = new AtomicBoolean(false);

        /**
         * If either stream cannot be obtained, the error is logged and that stream stays null.
         */
        public SendRecive(BluetoothSocket socket) {
            bluetoothSocket = socket;
            InputStream tempIn = null;
            OutputStream tempOut = null;
            try {
                tempIn = bluetoothSocket.getInputStream();
                tempOut = bluetoothSocket.getOutputStream();
            } catch (IOException e) {
                e.printStackTrace();
            }
            inputStream = tempIn;
            outputStream = tempOut;
        }

        @Override
        public void run() {
            // Each read is handed on as its own copy of the 1024-byte buffer; a message larger than
            // that is split, and two messages arriving together show up in one read.
            byte[] buffer = new byte[1024];
            int bytes;
            // The loop ends when close sets stoping, at end of stream, or on a read error, which
            // is logged.
            while (!stoping.get()) {

                try {
                    // Blocks until bytes arrive; closing the socket from close makes this read
                    // fail, which ends the loop through the catch.
                    bytes = inputStream.read(buffer);
                    if (bytes == -1) {
                        break;
                    }
                    if (handler != null) {
                        // arg1 carries the byte count. The clone stops the next read from
                        // overwriting bytes the main thread has not decoded yet.
                        handler.obtainMessage(5, bytes, -1, buffer.clone()).sendToTarget();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }

        /**
         * Runs on the caller's thread and blocks it until the stream takes the bytes. Failures are
         * only logged, so the caller cannot tell that a send was lost.
         */
        public void write(byte[] bytes) {
            try {
                outputStream.write(bytes);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Closing the socket first releases run's pending read; stoping is set at the end so the
         * loop does not begin another read.
         */
        public void close() {
            if (bluetoothSocket != null) {
                try {
                    bluetoothSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.reset();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            stoping.set(true);
        }
    }

    /**
     * Listens for one incoming RFCOMM connection under the service name and Constants.MY_UUID,
     * then passes the socket to a new SendRecive.
     */
    private class ServerClass extends Thread {
        private AtomicBoolean stoping = new AtomicBoolean(false);
        private BluetoothServerSocket serverSocket;

        public ServerClass() {
            try {
                // If listening cannot start, the thread is marked stopped so run does nothing, and
                // the failure is posted as message 4.
                serverSocket = bluetoothAdapter.listenUsingRfcommWithServiceRecord("BtChat", Constants.MY_UUID);
            } catch (IOException e) {
                e.printStackTrace();
                stoping.set(true);
                handler.sendEmptyMessage(4);
            }
        }

        @Override
        public void run() {
            BluetoothSocket socket = null;
            // An accept error is reported and the loop tries again, until a socket arrives or
            // close sets stoping.
            while (socket == null && !stoping.get()) {
                try {


                    // Message 2 before each accept sets the status text to "Connecting".
                    Message message = Message.obtain();
                    message.what = 2;
                    if (handler != null) {
                        handler.sendMessage(message);
                    }

                    socket = serverSocket.accept();
                } catch (IOException e) {
                    e.printStackTrace();
                    Message message = Message.obtain();
                    message.what = 4;
                    if (handler != null) {
                        handler.sendMessage(message);
                    }
                }
                if (socket != null) {
                    sendRecive = new SendRecive(socket);
                    Message message = Message.obtain();
                    message.what = 3;
                    if (handler != null) {
                        handler.sendMessage(message);
                    }
                    // Once a socket is accepted, the exchange thread takes it over; it starts reading
                    // only after "connected" is posted. The server loop stops after one connection.
                    sendRecive.start();
                    break;
                }
            }
        }

        /**
         * Closing the server socket makes a blocked accept throw, and stoping then keeps the loop
         * from trying again.
         */
        public void close() {
            if (serverSocket != null) {
                try {
                    serverSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            stoping.set(true);
        }
    }

    /**
     * Connects out to one chosen device; on success this side becomes the client, and its socket
     * goes to a new SendRecive.
     */
    private class ClientClass extends Thread {
        private BluetoothDevice device;
        private BluetoothSocket socket;
        private AtomicBoolean stoping = new AtomicBoolean(false);

        /**
         * If the socket cannot be created, the thread is marked stopped and message 4 is posted,
         * so run does nothing.
         */
        ClientClass(BluetoothDevice device1) {
            device = device1;
            try {
                socket = device.createRfcommSocketToServiceRecord(Constants.MY_UUID);
            } catch (IOException e) {
                e.printStackTrace();
                stoping.set(true);
                handler.sendEmptyMessage(4);
            }
        }

        @Override
        public void run() {
            if (!stoping.get()) {
                try {
                    // Blocks until the link is made or fails; a failure posts message 4 instead of
                    // starting the exchange thread.
                    socket.connect();
                    sendRecive = new SendRecive(socket);
                    Message message = Message.obtain();
                    message.what = 3;
                    if (handler != null) {
                        isClient = true;
                        handler.sendMessage(message);
                    }
                    sendRecive.start();
                } catch (IOException e) {
                    e.printStackTrace();
                    Message message = Message.obtain();
                    message.what = 4;
                    if (handler != null) {
                        handler.sendMessage(message);
                    }
                }
            }
        }

        /**
         * Closing the socket makes a pending connect in run fail with an IOException.
         */
        public void close() {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            stoping.set(true);
        }
    }


}
