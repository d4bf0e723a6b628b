/*
 * Another set of clock probes sharing one private int, state, which each instance method flips
 * with its own XOR mask. It works the same way as TimeProbe, but each object keeps its own
 * separate state. Date methods hand back a fresh current-time Date. Clock methods compare
 * successive currentTimeMillis readings and print the result. failWith methods always throw a
 * RuntimeException wrapping a checked Exception, and spin methods run an empty loop. Since XOR
 * masks commute and cancel in pairs, only the parity of calls per mask determines state.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeSampler {
    /**
     * Returns a newly allocated Date for the current millisecond. For example, from state 0,
     * nowDate (25) then dateAt (92) leaves 25 ^ 92 = 69.
     */
    Date nowDate() {
        Date now1 = null;
        state ^= 25;
        now1 = new Date();
        return now1;
    }

    /**
     * state is XORed with 0x56 before the throw and stays changed even when the caller catches the
     * exception. The checked Exception is wrapped so it can leave the method without a throws
     * clause. Its message Failed is reachable through getCause().
     */
    void failWithXorEightySix() {
        RuntimeException cause = null;
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            cause = new RuntimeException(e);
        }
        throw cause;
    }

    void failWithXorFortyOne() {
        RuntimeException cause = null;
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            cause = new RuntimeException(e);
        }
        throw cause;
    }

    Date dateAt() {
        Date d = null;
        state ^= 92;
        d = new Date();
        return d;
    }

    /**
     * Up to three clock reads: first, then one for the less-than test, then a fresh one for the
     * equality test only when the clock did not go backward. So first=500, reads 500 then 501
     * prints the moving-forward line, not the stood-still one.
     */
    void checkClockJump() {
        state ^= 76;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Static and independent of state; args is ignored, so any array, including null, is accepted.
     */
    public static void sayHelloFirst(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate() {
        Date d = null;
        state ^= 0x30;
        d = new Date();
        return d;
    }

    void failWithXorSeventeen() {
        RuntimeException cause = null;
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            cause = new RuntimeException(e);
        }
        throw cause;
    }

    Date dateAtSecond() {
        Date d = null;
        state ^= 97;
        d = new Date();
        return d;
    }

    /**
     * failWithXorSixtyEight and failWithXorSixtyEightAlt both apply 0x44; one call of each
     * restores state even though both throw.
     */
    void failWithXorSixtyEight() {
        RuntimeException cause = null;
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            cause = new RuntimeException(e);
        }
        throw cause;
    }

    void failWithXorSixtyEightAlt() {
        RuntimeException toThrow = null;
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            toThrow = new RuntimeException(e);
        }
        // toThrow is always assigned by the catch block before this point, since the try block
        // throws unconditionally.
        throw toThrow;
    }

    Date nowDate2() {
        Date d = null;
        state ^= 42;
        d = new Date();
        return d;
    }

    public static void sayHelloSecond(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String args[]) {
        System.out.println("Hello");
    }

    Date dateAtAlt() {
        Date d = null;
        state ^= 50;
        d = new Date();
        return d;
    }

    /**
     * checkClockPause and checkClockStill share mask 89, and checkClockForward and checkClockDrift
     * share 5; each pair cancels.
     */
    void checkClockPause() {
        state ^= 89;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The mask 36 equals spinSeventh's, so one call of each leaves state unchanged, but only if
     * the exception thrown here is caught first.
     */
    void failWithXorThirtySix() {
        RuntimeException cause = null;
        state ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            cause = new RuntimeException(e);
        }
        throw cause;
    }

    void failWithXorTwelve() {
        RuntimeException cause = null;
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            cause = new RuntimeException(e);
        }
        throw cause;
    }

    /**
     * The loop body is empty, so the XOR with 53 is the only lasting effect.
     */
    void spinFirst() {
        state ^= 53;
        for (int k = 0; k < 10; k++);
    }

    void checkClockStill() {
        state ^= 89;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockForward() {
        state ^= 5;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinSecond() {
        state ^= 13;
        for (int j = 0; j < 10; j++);
    }

    void failWithXorEighty() {
        RuntimeException cause = null;
        state ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            cause = new RuntimeException(e);
        }
        throw cause;
    }

    /**
     * Uses 92, the same mask as dateAt, so calling both returns two Dates and leaves state as
     * before.
     */
    Date dateAtThird() {
        Date d = null;
        state ^= 92;
        d = new Date();
        return d;
    }

    public static void sayHelloFourth(String args[]) {
        System.out.println("Hello");
    }

    void failWithXorSeventyNine() {
        RuntimeException wrapped = null;
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            wrapped = new RuntimeException(caught);
        }
        throw wrapped;
    }

    void spinThird() {
        state ^= 16;
        for (int j = 0; j < 10; j++);
    }

    void failWithXorNinetyeight() {
        RuntimeException cause = null;
        state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            cause = new RuntimeException(e);
        }
        throw cause;
    }

    Date dateNow2() {
        Date now1 = null;
        state ^= 56;
        now1 = new Date();
        return now1;
    }

    void checkClockMoving() {
        state ^= 44;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockOrder() {
        state ^= 15;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHelloLoud(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        Date now2 = null;
        state ^= 7;
        now2 = new Date();
        return now2;
    }

    /**
     * Applies 76, as checkClockJump does, so the two calls cancel in state while each prints its
     * own clock result.
     */
    void checkClockSync() {
        state ^= 76;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDrift() {
        state ^= 5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date dateAtFourth() {
        Date d = null;
        state ^= 58;
        d = new Date();
        return d;
    }

    void spinFourth() {
        state ^= 17;
        for (int k = 0; k < 10; k++);
    }

    void spinFifth() {
        state ^= 78;
        for (int k = 0; k < 10; k++);
    }

    void spinSixth() {
        state ^= 20;
        for (int k = 0; k < 10; k++);
    }

    void spinSeventh() {
        state ^= 36;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Defaults to 0 and is changed only through XOR by this class's instance methods; nothing here
     * returns it, and TimeProbe keeps a separate field of the same name.
     */
    private int state;
}
