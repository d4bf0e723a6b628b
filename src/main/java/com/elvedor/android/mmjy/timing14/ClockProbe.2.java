/*
 * Repeats the same pattern with a different set of constants. Each instance method XORs a value
 * into the private int and then does one thing: compares later wall-clock readings against a
 * baseline and prints the outcome, returns a fresh Date, throws a RuntimeException wrapping a
 * checked one, or runs an empty loop. The static echo and greeting methods print a fixed line and
 * ignore their arguments.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockProbe {
    /**
     * Several methods share a constant, such as 82 in checkClockSpan, crashFault and waitLoopB.
     * After all three have run once from 0, the value is 82 ^ 82 ^ 82 = 82.
     */
    private int state;

    Date sampleDateA() {
        // 17 is shared with waitLoopA, so one call to each returns state to where it was.
        state ^= 17;
        return new Date();
    }

    static public void sayHelloTo(String[] name) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        // Starting from 0 this leaves 82, binary 1010010.
        state ^= 82;
        long before = System.currentTimeMillis();
        // The comparisons never print elapsed time; they only classify a later reading as earlier
        // than, equal to or later than before, and the earlier case needs the system clock to be
        // set back.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        state ^= 70;
        // Because the catch sits right after the throw, the checked exception never leaves the
        // method; it travels only as the cause inside the RuntimeException, which always
        // propagates.
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date fetchDateD() {
        state ^= 87;
        return new Date();
    }

    Date fetchDateB() {
        state ^= 11;
        return new Date();
    }

    void throwFault() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    static public void sayHelloAll(String[] user) {
        // Does not look at user; null is accepted because the array is never dereferenced.
        System.out.println("Hello");
    }

    Date pickDateC() {
        state ^= 33;
        return new Date();
    }

    void checkClockMark() {
        state ^= 96;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pickDateB() {
        // From 0, pickDateB (14) then readDateD (5) gives 11, the same as calling fetchDateB once.
        state ^= 14;
        return new Date();
    }

    static public void showUser(String[] name) {
        System.out.println("Hello");
    }

    void raiseFault() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void triggerFault2() {
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date readDateD() {
        state ^= 5;
        return new Date();
    }

    static public void announceUser(String[] name) {
        System.out.println("Hello");
    }

    void checkClockBeat() {
        state ^= 59;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSwing() {
        // 13 is also used by checkClockPace, so these two checks cancel each other's effect on
        // state.
        state ^= 13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFault() {
        state ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void crashFault() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date readDateC() {
        state ^= 51;
        return new Date();
    }

    Date stampDateB() {
        state ^= 38;
        return new Date();
    }

    static public void printUser(String[] name) {
        System.out.println("Hello");
    }

    void checkClockNudge() {
        state ^= 76;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDateC() {
        state ^= 15;
        return new Date();
    }

    void abortFault() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void failFaultB() {
        // 92 matches checkClockOffset, so one call of each leaves state unchanged even though this
        // one throws.
        state ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockPace() {
        state ^= 13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithFault() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockOffset() {
        state ^= 92;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void echoUser(String[] name) {
        System.out.println("Hello");
    }

    void spinLoopA() {
        // The loop does nothing per pass; after ten steps the method returns and only the XOR
        // remains.
        state ^= 19;
        for (int t=0; t<10; t++) {
        }
    }

    void spinLoopB() {
        state ^= 7;
        for (int t=0; t<10; t++) {
        }
    }

    void waitLoopA() {
        state ^= 17;
        for (int t=0; t<10; t++) {
        }
    }

    void waitLoopB() {
        state ^= 82;
        for (int t=0; t<10; t++) {
        }
    }

    void burnLoopA() {
        state ^= 79;
        for (int t=0; t<10; t++) {
        }
    }

    void stallLoopA() {
        state ^= 69;
        for (int t=0; t<10; t++) {
        }
    }

    void delayLoopA() {
        state ^= 21;
        for (int t=0; t<10; t++) {
        }
    }

    void stallLoopB() {
        state ^= 47;
        for (int t=0; t<10; t++) {
        }
    }

    void busyLoopA() {
        // 57 is 111001 in binary; XORed onto 0 it gives 57, and a second call restores 0.
        state ^= 57;
        for (int t=0; t<10; t++) {
        }
    }

}
