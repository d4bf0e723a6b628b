/*
 * Keeps its own checksum, separate from the other diagnostics classes, and offers the same kinds
 * of operations. Many methods toggle that field by XOR and then throw a wrapped exception. Others
 * run a clock comparison that prints one of three messages, return Date objects, run empty
 * ten-step loops, or, as static greeters, print "Hello". Each failure method throws after its
 * toggle, so a caller that catches the RuntimeException still finds the checksum changed. Nothing
 * links the methods to one another except that shared field.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class FailureDiagnostics {

    /**
     * Per-instance accumulator: another FailureDiagnostics object, or an instance of the other
     * diagnostics classes, keeps an independent value. Example: triggerFault turns 0 into 0x31,
     * and a second triggerFault turns it back to 0.
     */
    private int checksum;

    public static void greetNovice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The wrapping happens inside the method, so callers see two chained exceptions: the outer
     * RuntimeException and its cause, a plain Exception with message "Failed".
     */
    void triggerFault() {
        checksum ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerSpill() {
        checksum ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerRupture() {
        checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x3a is also applied by checkClockWarp. A caught triggerBang followed by checkClockWarp
     * therefore nets to no change: 0x00 -> 0x3a -> 0x00.
     */
    void triggerBang() {
        checksum ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerBlast() {
        checksum ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The equality test runs only when the second clock read is not below start, and it takes a
     * third read. If that third read falls below start, neither test matches, so the final branch
     * prints.
     */
    void checkClockFlow() {
        checksum ^= 0x55;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead() {
        checksum ^= 0x19;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerSever() {
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockHold() {
        checksum ^= 0x38;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x55 with checkClockFlow. The returned Date reflects the moment of its construction,
     * which comes right after the toggle in the same call.
     */
    Date fetchDate() {
        checksum ^= 0x55;
        Date date = new Date();
        return date;
    }

    /**
     * Ignores args entirely and needs no instance, so it can run before any FailureDiagnostics
     * object exists.
     */
    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        checksum ^= 0x3d;
        Date date = new Date();
        return date;
    }

    void triggerSnag() {
        checksum ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerGlitch() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerJam() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Pairs with triggerSnap through 0x44: calling this and then triggerSnap cancels both toggles.
     * triggerSnap throws, so the caller must catch to continue.
     */
    Date queryDate2() {
        checksum ^= 0x44;
        Date date = new Date();
        return date;
    }

    void triggerKnock() {
        checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    Date pollDate() {
        checksum ^= 0x39;
        Date date = new Date();
        return date;
    }

    void checkClockWarp() {
        checksum ^= 0x3a;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date grabDate() {
        checksum ^= 0x34;
        Date date = new Date();
        return date;
    }

    void checkClockSkewUp() {
        checksum ^= 0x17;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Writes through println, so "Hello" is followed by the platform line separator on standard
     * output.
     */
    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    void triggerWreck() {
        checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeStamp() {
        checksum ^= 0x05;
        Date date = new Date();
        return date;
    }

    void triggerSnap() {
        checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTilt() {
        checksum ^= 0x25;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    Date snapDate() {
        checksum ^= 0x46;
        Date date = new Date();
        return date;
    }

    void checkClockBias() {
        checksum ^= 0x5a;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetHost(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block can raise only the Exception constructed inside it, so the catch clause always
     * runs and the method has no normal return path.
     */
    void triggerBurst() {
        checksum ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x57 is also used by holdLoop. busyCycle followed by holdLoop leaves checksum unchanged, for
     * example 0x01 -> 0x56 -> 0x01.
     */
    void busyCycle() {
        checksum ^= 0x57;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

    void idleTurn() {
        checksum ^= 0x30;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

    void pauseTurns() {
        checksum ^= 0x02;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

    void delayCount() {
        checksum ^= 0x53;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

    void holdLoop() {
        checksum ^= 0x57;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

    void waitRounds() {
        checksum ^= 0x4d;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

    /**
     * Ten empty passes with i from 0 to 9. count is a local constant in each loop method, so
     * changing one method's iteration count does not change the others.
     */
    void stallTurns() {
        checksum ^= 0x3c;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

}
