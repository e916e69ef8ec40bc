/*
 * Holds a default instance, an info string and an objects array, and decodes an integer flags
 * value from the start of info. YY0had reports 1 or 2 from flag bit 0, and ucbg53 tests flag bit
 * 1.
 */
package io.app.core;

import io.app.core.q09;
import io.app.core.w09;

public final class MessageInfo implements q09
{
    public MessageInfo(w09 defaultInstance, String info,
                       Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // the leading characters of info carry the flags, 13 bits per character
        char flag = info.charAt(0);
        // A first character below 0xD800 is the whole flags value; an empty info throws
        // StringIndexOutOfBoundsException from charAt(0).
        if (flag < 0xD800) {
            this.flags = flag;
            return;
        }
        int result = flag & 0x1FFF;
        int shift = 13;
        int index = 1;
        char ch;
        for (ch = info.charAt(index); ch >= 0xD800; ch = info.charAt(index)) {
            result |= (ch & 0x1FFF) << shift;
            shift += 13;
            index++;
        }
        this.flags = result | (ch << shift);
    }

    @Override
    public final w09 US2fMa() {
        return defaultInstance;
    }

    @Override
    public final int YY0had() {
        // Flag bit 0 set gives 1; clear gives 2.
        return (this.flags & 1) == 1 ? 1 : 2;
    }

    @Override
    public final boolean ucbg53() {
        return (this.flags & 2) == 2;
    }

    public final w09 defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;
}
