package com.valtalio.tac.toebase.xvsoone.utils;

import java.util.UUID;

/**
 * Values shared by the Bluetooth game. Changing MY_UUID stops a device from connecting to one that
 * uses the old value.
 */
public class Constants {

    /**
     * Request code of the Bluetooth enable request.
     */
    public static final int REQUEST_ENABLE_BLUETOOTH = 1;

    /**
     * Service UUID of the game, used by both the server and the client.
     */
    public static final UUID MY_UUID = UUID.fromString("3f6d1c2a-8b4e-4f7a-9c1d-5e2b7a0c4d91");
}
