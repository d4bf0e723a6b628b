/*
 * Keeps a private int that every instance method XOR-toggles with a fixed constant, then performs
 * one set action. That action is printing how fresh clock readings compare with a baseline,
 * counting to ten, throwing a RuntimeException that wraps a checked one, or returning a Date for
 * the current moment. Static greet methods print a greeting and share nothing with an instance.
 * Because XOR undoes itself and ignores order, a method run twice restores the value. The field
 * belongs to each instance alone.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimeProbeTwo {
    /**
     * Default 0; every constant XORed in here is at most 98, below 128, so the value stays within
     * 0..127.
     */
    private int state;


    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }


    void failThird() {
        // Same constant as spinSixth, so failThird followed by spinSixth leaves state where it
        // began, e.g. 10 ^ 27 ^ 27 = 10, even though failThird exits by throwing.
        state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers receive an unchecked exception whose cause is the checked "Failed"
            // Exception, so no throws clause is needed here.
            throw new RuntimeException(e);
        }
    }


    void checkClockJump() {
        state ^= 46;
        // The comparisons below each take a new clock reading, so the branch chosen depends on two
        // separate calls made after this baseline.
        long clockCheck0 = System.currentTimeMillis();
        // Reached only if the wall clock was moved backwards between the baseline and this
        // reading.
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            // Printed when the first fresh reading was not earlier and the second still equals the
            // baseline, so no millisecond boundary was crossed yet.
            System.out.println("Time stood still!");
        } else {
            // Also chosen when the first fresh reading equalled the baseline but the clock
            // advanced before the second, e.g. baseline 500, first 500, second 501.
            System.out.println("Ok, time still moving forward");
        }
    }


    void failSixth() {
        state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date stampAfter() {
        state ^= 56;
        Date ret0 = new Date();
        return ret0;
    }


    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }


    void spinFirst() {
        state ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }


    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }


    void checkClockDrift() {
        // 77 is also used by stampEarly and failFifth; calling all three flips state by 77 once in
        // net, e.g. 0 becomes 77, because two of the toggles cancel.
        state ^= 77;
        long clockCheck0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockTick() {
        state ^= 41;
        long clockCheck0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void failFirst() {
        state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date stampNext() {
        // 98 is 64 + 32 + 2, so bits 6, 5 and 1 flip; from 0 the state becomes 98.
        state ^= 98;
        // A fresh Date is created per call, so two calls return distinct objects that may still
        // hold equal times when made within one millisecond.
        Date ret0 = new Date();
        return ret0;
    }


    Date stampNow() {
        state ^= 53;
        Date ret0 = new Date();
        return ret0;
    }


    public static void greetEighth(String[] args) {
        System.out.println("Hello");
    }


    void spinSeventh() {
        state ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinNinth() {
        state ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }


    void failSecond() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date stampMid() {
        state ^= 65;
        Date ret0 = new Date();
        return ret0;
    }


    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }


    Date stampBefore() {
        state ^= 17;
        Date ret0 = new Date();
        return ret0;
    }


    void checkClockPulse() {
        // 1 flips only the lowest bit, as do stampLate and stampFirst, so any two of these three
        // cancel.
        state ^= 1;
        long clockCheck0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void spinSixth() {
        state ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }


    void checkClockWarp() {
        state ^= 70;
        long clockCheck0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date stampEarly() {
        state ^= 77;
        Date ret0 = new Date();
        return ret0;
    }


    void spinFourth() {
        state ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinFifth() {
        // 68 flips bits 6 and 2, e.g. 4 becomes 64.
        state ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }


    void failFourth() {
        state ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date stampOld() {
        state ^= 67;
        Date ret0 = new Date();
        return ret0;
    }


    void spinSecond() {
        state ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinEighth() {
        state ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }


    void failFifth() {
        // The toggle is applied before the throw, so it persists for whichever caller catches the
        // exception.
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockSkew() {
        state ^= 55;
        long clockCheck0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date stampLate() {
        state ^= 1;
        Date ret0 = new Date();
        return ret0;
    }


    void checkClockShift() {
        state ^= 62;
        long clockCheck0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void spinThird() {
        // 37 is 32 + 4 + 1; from 27 the state becomes 62.
        state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Static, so it has no instance and no access to state; args is not read, so null is accepted.
     */
    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }


    Date stampLater() {
        state ^= 4;
        Date ret0 = new Date();
        return ret0;
    }


    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }


    Date stampFirst() {
        state ^= 1;
        Date ret0 = new Date();
        return ret0;
    }


    Date stampCurrent() {
        // 87 flips bits 6, 4, 2, 1 and 0; from 0 the result is 87, and a second call returns it to
        // 0.
        state ^= 87;
        Date ret0 = new Date();
        return ret0;
    }
}
