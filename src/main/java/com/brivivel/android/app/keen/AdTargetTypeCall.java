package com.brivivel.android.app.keen;

import com.brivivel.android.app.model.ads.Advertisement;

import rx.functions.Func0;

final class AdTargetTypeCall implements Func0 {

    private final Advertisement advertisement;

    private AdTargetTypeCall(Advertisement advertisement) {
        this.advertisement = advertisement;
    }

    public static Func0 create(Advertisement advertisement) {
        return new AdTargetTypeCall(advertisement);
    }

    @Override
    public Object call() {
        // Throws if entities or target is null; callers wrap it in Utils.nullSafe.
        return advertisement.entities.target.getType();
    }

}
