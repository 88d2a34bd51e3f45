/*
 * Base for typed preference entries. It holds the context, key and default, and has the subclass
 * validate the default once, before the default is stored in its field.
 */
package com.gn.android.common.model.settings;

public abstract class Setting {

    public final java.lang.String key;
    public final int keyResId;
    public final android.content.Context context;
    /**
     * Package-private and typed as Object; subclasses cast it in their getters.
     */
    final java.lang.Object defaultValue;
    final boolean readable;
    public final boolean writable;

    public Setting(final android.content.Context context, final int keyResId, final java.lang.String key, final java.lang.Object defaultValue, final boolean writable) {
        super();
        if (context == null) {
            throw new com.gn.base.exception.NullArgumentException();
        }
        if (key == null) {
            throw new com.gn.base.exception.NullArgumentException();
        }
        this.context = context;
        this.keyResId = keyResId;
        this.key = key;
        this.readable = true;
        this.writable = writable;
        // The default value has to pass the same validation as any stored value.
        this.validate(defaultValue);
        this.defaultValue = defaultValue;
        return;
    }

    /**
     * Runs inside this constructor, before subclass constructors have set their own fields.
     */
    public abstract void validate(final java.lang.Object defaultValue);

}
