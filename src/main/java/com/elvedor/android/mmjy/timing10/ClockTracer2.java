/*
 * The class repeats the toggle-then-act pattern with a field named flags. Instance methods XOR
 * flags with a per-method constant, then compare clock readings, wrap a checked exception in a
 * thrown RuntimeException, return a new Date, or loop ten times over an empty body. The public
 * static printers print "Hello" and leave any instance alone. Since XOR is order-free, only the
 * count of each constant applied decides the final flags, so no call sequence is required.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockTracer2 {

    /**
     * Begins at 0 and is changed only by toggling. Several pairs share a constant and undo each
     * other: throwSource and spinShort (2), throwMisc and currentSnapshot (0x1d), throwReason and
     * spinBrief (0x2a), nowTime and throwQuiet (0x3e), checkTimeHalt and checkTimeGap (0x28),
     * checkTimeLeap and spinFast (0x26), checkTimeTrend and spinPlain (0x4a).
     */
    private int flags;

    /**
     * Every call makes a new Date holding the current time, so two results are never the same
     * object.
     */
    Date currentDay() {
        flags ^= 0x42;
        return new Date();
    }

    void checkTimeLeap() {
        flags ^= 0x26;
        long t1 = System.currentTimeMillis();
        // The second and third clock reads are separate calls, so the == test compares t1 with a
        // later sample than the < test did. With reads of 2000, 2000 and 2001, the forward message
        // prints.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwMisc() {
        flags ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the just-thrown checked Exception as the cause, so this method always exits by
            // throwing. Callers can reach the "Failed" message through getCause(). The XOR above
            // still takes effect.
            throw new RuntimeException(e);
        }
    }

    void throwSource() {
        // XOR with 2 flips a single bit. spinShort flips the same bit, so calling both restores
        // flags.
        flags ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwReason() {
        flags ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwDetail() {
        flags ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDay() {
        flags ^= 0x21;
        return new Date();
    }

    /**
     * Toggles 0x3e before creating the Date, so the field has changed before the caller receives
     * the value.
     */
    Date nowTime() {
        flags ^= 0x3e;
        return new Date();
    }

    /**
     * Static and parameter-blind: args can be anything, including null, and the only effect is one
     * "Hello" line. greetFriend, greetGuest, greetMember and greetVisitor behave the same.
     */
    public static void greetPerson(String[] args) {
        System.out.println("Hello");
    }

    /**
     * throwQuiet still throws; its catch rethrows at once. Because nowTime toggles the same 0x3e,
     * calling nowTime and then this leaves flags unchanged despite the exception.
     */
    void throwQuiet() {
        flags ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeTrend() {
        flags ^= 0x4a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeMark() {
        flags ^= 0x19;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void throwInner() {
        flags ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeShift() {
        flags ^= 0x11;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentHour() {
        flags ^= 0x36;
        return new Date();
    }

    void checkTimeHalt() {
        // checkTimeGap XORs the same 0x28, so running both clock checks once each returns flags to
        // its earlier value, whatever they print.
        flags ^= 0x28;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwRoot() {
        flags ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeRoll() {
        flags ^= 0x22;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeBreak() {
        flags ^= 0x63;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSwing() {
        flags ^= 0x2e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses 0x1d, as throwMisc does. The Date itself is unaffected by flags.
     */
    Date currentSnapshot() {
        flags ^= 0x1d;
        return new Date();
    }

    void throwSealed() {
        flags ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFinal() {
        flags ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwPending() {
        flags ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeGap() {
        flags ^= 0x28;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date fetchDay() {
        flags ^= 0x43;
        return new Date();
    }

    Date fetchHour() {
        flags ^= 0x18;
        return new Date();
    }

    /**
     * Despite the name, nothing is swallowed: the catch rethrows, so the exception always reaches
     * the caller wrapped in a RuntimeException.
     */
    void throwSwallow() {
        flags ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinFast() {
        // 0x26 is shared with checkTimeLeap. The ten-pass loop below has an empty body and no
        // effect beyond the time it takes.
        flags ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSlow() {
        flags ^= 0x57;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinMid() {
        flags ^= 0x5c;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinLong() {
        flags ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinShort() {
        flags ^= 2;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinQuick() {
        // Flipping bit 0 switches flags between odd and even on each call; for example, 0x42
        // becomes 0x43.
        flags ^= 1;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinBrief() {
        flags ^= 0x2a;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinPlain() {
        // Last of the spin methods: it reverses checkTimeTrend's 0x4a toggle. Repeated calls
        // alternate flags between two values that differ by 0x4a.
        flags ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
