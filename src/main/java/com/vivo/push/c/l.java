/*
 * Handles the command that af builds for code 8. The packet is cast to com.vivo.push.b.m_2, and a
 * new m_2 task holding this command and the cast packet is passed to com.vivo.push.m_2.b.
 */
package com.vivo.push.c;

import android.content.Context;

public final class l extends y {

    public l(com.vivo.push.o pushPacket) {
        super(pushPacket);
    }

    // Gives the posted task access to this command's context.
    public static Context a(l command) {
        return command.a;
    }

    @Override
    public final void a(com.vivo.push.o pushPacket) {
        com.vivo.push.b.m_2 pushMessage = (com.vivo.push.b.m_2) pushPacket;
        com.vivo.push.m_2.b(new m_2(this, pushMessage));
    }
}
