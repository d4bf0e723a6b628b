/*
 * Groups instance routines that each toggle bits of a private int with a fixed XOR mask, and then
 * do one of four things. They test whether the wall clock moved across repeated reads, return a
 * new current Date, spin an empty ten-step loop, or throw a RuntimeException around a checked
 * "Failed" exception. Static helpers print "Hello" and ignore their argument. Calls are
 * independent: toggles commute and cancel in pairs, so no order is required.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeChecker {
    /**
     * Holds the running XOR of every mask applied so far on this instance, starting at 0.
     */
    private int state;
    public static void printHello0(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped1() {
        // The same 0x40 mask is applied by throwWrapped5 and throwWrapped15, so three calls across
        // them leave bit 0x40 set (0, then 0x40, then 0, then 0x40). The toggle happens even
        // though the method then always throws.
        state ^= 0x40;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock3() {
        state ^= 0x37;
        long init = System.currentTimeMillis();
        // Three separate clock reads decide the branch, so the message depends on timing between
        // calls and not on any input. The equality case is reached whenever two reads land in the
        // same millisecond.
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate4() {
        state ^= 0x60;
        // Applying 0x60 and then throwWrapped1's 0x40 leaves 0x20, which is exactly checkClock35's
        // mask, so calling that method as well returns state to 0.
        return new Date();
    }

    void throwWrapped5() {
        state ^= 0x40;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate7() {
        state ^= 0x35;
        return new Date();
    }

    void checkClock8() {
        state ^= 0x24;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped9() {
        state ^= 0x15;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped10() {
        state ^= 0x30;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped11() {
        state ^= 0x44;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate13() {
        state ^= 0x63;
        return new Date();
    }

    void checkClock14() {
        state ^= 0x1b;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped15() {
        state ^= 0x40;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello16(String[] args) {
        // Static and stateless, so it can be called without an instance, and args may be empty or
        // null.
        System.out.println("Hello");
    }

    void throwWrapped17() {
        state ^= 0xc;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate18() {
        // Returns a separate Date object on every call, so changing one returned value never
        // alters another; the 0xb toggle is 11.
        state ^= 0xb;
        return new Date();
    }

    void checkClock19() {
        state ^= 0x47;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock20() {
        state ^= 0x1d;
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate23() {
        state ^= 0x23;
        return new Date();
    }

    Date nowDate25() {
        state ^= 0x14;
        return new Date();
    }

    void throwWrapped26() {
        state ^= 0x5c;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello27(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate31() {
        state ^= 0x21;
        return new Date();
    }

    public static void printHello32(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped33() {
        state ^= 0x17;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello34(String[] args) {
        System.out.println("Hello");
    }

    void checkClock35() {
        state ^= 0x20;
        // The 0x20 toggle takes place before any clock read, so it is applied whichever message
        // prints.
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate36() {
        state ^= 0xc;
        return new Date();
    }

    void spinLoop6() {
        // Starting from 0, state becomes 0x23 after this call, and nowDate23, which uses the same
        // mask, brings it back to 0.
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop37() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop24() {
        state ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop12() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop39() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop21() {
        state ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop30() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop38() {
        // With 0x57 and spinLoop2's 0x15, the result is 0x42, since only bits 0x40 and 0x02 differ
        // between the masks.
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

}
