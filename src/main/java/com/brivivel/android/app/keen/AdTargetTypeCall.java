/*
 * Wraps an advertisement in a Func0 that reads its target's type through three chained fields only
 * when call() runs, so KeenHelper can hand the read to Utils.nullSafe.
 */
package com.brivivel.android.app.keen;

import com.brivivel.android.app.model.ads.Advertisement;

import rx.functions.Func0;

final class AdTargetTypeCall implements Func0<String> {

    private final Advertisement advertisement;

    private AdTargetTypeCall(Advertisement advertisement) {
        this.advertisement = advertisement;
    }

    public static Func0<String> create(Advertisement advertisement) {
        return new AdTargetTypeCall(advertisement);
    }

    @Override
    public String call() {
        return advertisement.entities.target.getType();
    }

}
