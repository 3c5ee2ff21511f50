/*
 * Two static factories turn a received packet into a command object by switching on the integer
 * code returned by the packet's b() method, and each call builds a fresh command that wraps that
 * same packet. Method a returns the base type com.vivo.push.l and covers the wider set of codes,
 * while b returns type y and covers a smaller set. Codes 1 to 11 and 20 map to the same classes in
 * both. A code with no case gives null, so callers must check the result.
 */
package com.vivo.push.c;

public final class af {
    /**
     * Each known code creates a new command around the given packet. Codes outside the listed
     * cases, such as 13 or 2016, fall to the default branch and return null.
     */
    public static com.vivo.push.l a(com.vivo.push.o pushPacket) {
        com.vivo.push.l pushCommand;
        switch (pushPacket.b()) {
            case 1:
                pushCommand = new z(pushPacket);
                break;
            case 2:
                pushCommand = new h_2(pushPacket);
                break;
            case 3:
                pushCommand = new p(pushPacket);
                break;
            case 4:
                pushCommand = new r(pushPacket);
                break;
            case 5:
                pushCommand = new u(pushPacket);
                break;
            case 6:
                pushCommand = new w(pushPacket);
                break;
            case 7:
                pushCommand = new n_2(pushPacket);
                break;
            case 8:
                pushCommand = new l(pushPacket);
                break;
            case 9:
                pushCommand = new g_2(pushPacket);
                break;
            case 10:
                pushCommand = new d_2(pushPacket);
                break;
            case 11:
                pushCommand = new ac(pushPacket);
                break;
            case 12:
                pushCommand = new f_2(pushPacket);
                break;
            case 20:
                pushCommand = new ae(pushPacket);
                break;
            case 100:
                pushCommand = new b_2(pushPacket);
                break;
            case 101:
                pushCommand = new c_2(pushPacket);
                break;
            // Code 0 and every code from 2000 to 2015 except 2006 and 2007 share class ag. A new
            // code added to this group is routed there as well.
            case 0:
            case 2000:
            case 2001:
            case 2002:
            case 2003:
            case 2004:
            case 2005:
            case 2008:
            case 2009:
            case 2010:
            case 2011:
            case 2012:
            case 2013:
            case 2014:
            case 2015:
                pushCommand = new ag(pushPacket);
                break;
            case 2006:
                pushCommand = new a_2(pushPacket);
                break;
            case 2007:
                pushCommand = new ah(pushPacket);
                break;
            default:
                pushCommand = null;
                break;
        }
        return pushCommand;
    }

    /**
     * This mapping is narrower than a. Codes 12, 100, 101, 0 and the 2000-range codes return null
     * here, and 2016 is handled only here. For example, code 12 gives an f_2 from a but null from
     * b. When changing codes 1 to 11 or 20, keep both switches in step.
     */
    public static y b(com.vivo.push.o pushPacket) {
        y baseCommand;
        switch (pushPacket.b()) {
            case 1:
                baseCommand = new z(pushPacket);
                break;
            case 2:
                baseCommand = new h_2(pushPacket);
                break;
            case 3:
                baseCommand = new p(pushPacket);
                break;
            case 4:
                baseCommand = new r(pushPacket);
                break;
            case 5:
                baseCommand = new u(pushPacket);
                break;
            case 6:
                baseCommand = new w(pushPacket);
                break;
            case 7:
                baseCommand = new n_2(pushPacket);
                break;
            case 8:
                baseCommand = new l(pushPacket);
                break;
            case 9:
                baseCommand = new g_2(pushPacket);
                break;
            case 10:
                baseCommand = new d_2(pushPacket);
                break;
            case 11:
                baseCommand = new ac(pushPacket);
                break;
            case 20:
                baseCommand = new ae(pushPacket);
                break;
            case 2016:
                baseCommand = new k_2(pushPacket);
                break;
            default:
                baseCommand = null;
                break;
        }
        return baseCommand;
    }
}
