// Stand-in for AndroidSocialNetworks' SocialNetworkManager (com.androidsocialnetworks.lib): hands out the networks by id.
package com.androidsocialnetworks.lib;

import android.util.SparseArray;

public class SocialNetworkManager {

    private final SparseArray<SocialNetwork> networks = new SparseArray<>();

    /**
     * Unknown ids get a new network here; the library throws instead.
     */
    public SocialNetwork getSocialNetwork(int id) {
        SocialNetwork network = networks.get(id);
        if (network == null) {
            network = new SocialNetwork(id);
            networks.put(id, network);
        }
        return network;
    }
}
