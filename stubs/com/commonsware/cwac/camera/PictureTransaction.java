// Stand-in for CWAC camera's PictureTransaction (com.commonsware.cwac:camera): one picture request and its host.
package com.commonsware.cwac.camera;

public class PictureTransaction {

    final SimpleCameraHost host;

    public PictureTransaction(SimpleCameraHost host) {
        this.host = host;
    }
}
