package com.brivivel.android.app.keen;

import com.brivivel.android.app.model.ads.Advertisement;

import rx.c.d_2;

final class AdTargetTypeCall implements d_2 {

    private final Advertisement advertisement;

    private AdTargetTypeCall(Advertisement advertisement) {
        this.advertisement = advertisement;
    }

    public static d_2 create(Advertisement advertisement) {
        return new AdTargetTypeCall(advertisement);
    }

    @Override
    public Object call() {
        // Throws if entities or target is null; callers wrap it in Utils.nullSafe.
        return advertisement.entities.target.getType();
    }

}
