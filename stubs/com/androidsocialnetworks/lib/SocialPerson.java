// Stand-in for AndroidSocialNetworks' SocialPerson (com.androidsocialnetworks.lib): the signed-in person of a network.
package com.androidsocialnetworks.lib;

public class SocialPerson {

    /**
     * Only avatarURL here; the library's SocialPerson has more fields.
     */
    public String avatarURL;
}
