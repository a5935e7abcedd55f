/*
 * Wraps a note so that reading its tagged object's id runs only when call() is invoked;
 * NoteBriefcase.getItemId passes it to Utils.nullSafe.
 */
package com.brivivel.android.app.model.briefcase.notes;

import rx.functions.Func0;

final class NoteObjectIdCall implements Func0<String> {

    private final NoteBriefcase briefcase;

    private NoteObjectIdCall(NoteBriefcase briefcase) {
        this.briefcase = briefcase;
    }

    public static Func0<String> create(NoteBriefcase briefcase) {
        return new NoteObjectIdCall(briefcase);
    }

    @Override
    public String call() {
        return briefcase.attrs.tag.object.getId();
    }

}
