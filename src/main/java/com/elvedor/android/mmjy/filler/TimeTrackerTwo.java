/*
 * Keeps one private int that each instance method XORs with a fixed mask before doing its one
 * task. The task is one of these: read the system clock several times and print a verdict, hand
 * back a new Date, throw a wrapped exception, or spin an empty ten-pass loop. No method reads the
 * int back, and each method stands alone, so there is no required call order. Several masks
 * repeat, so some pairs of calls restore the earlier value.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeTrackerTwo {

    /**
     * Zero at construction. For example, readClock then failOne gives 0x32 ^ 0x03 = 0x31, assuming
     * the failure is caught so the object is still in use.
     */
    private int state;

    void readClock() {
        state ^= 0x32;
        // beginTime is taken once, but each later comparison reads the clock again. Reading 500,
        // then 500, then 500 prints that time stood still, while 500, 500, 501 prints the forward
        // message.
        long beginTime = System.currentTimeMillis();
        // This branch needs the clock to be set back between the first two reads.
        if (System.currentTimeMillis()<beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOne() {
        state ^= 0x03;
        // The mask is applied before the exception, so the change persists even though the method
        // always throws.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failTwo() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void measureClock() {
        state ^= 0x1d;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and prints Hello. It is not a JVM entry point because its name is not main.
     */
    public static void hello(String[] args) {
        System.out.println("Hello");
    }

    void clockCheck() {
        state ^= 0x10;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockProbe() {
        state ^= 0x27;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to hello; null args are harmless since the array is never touched.
     */
    public static void helloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void errorOut() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a fresh Date for the current moment; every call yields a new object.
     */
    Date dateOne() {
        state ^= 0x1c;
        return new Date();
    }

    /**
     * dateTwo and dateThree both use 0x1f, so calling both leaves state as it was.
     */
    Date dateTwo() {
        state ^= 0x1f;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void signal(String[] args) {
        System.out.println("Hello");
    }

    Date dateThree() {
        state ^= 0x1f;
        return new Date();
    }

    void crashOne() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void clockDrift() {
        // The same comparison as readClock, here with mask 0x63.
        state ^= 0x63;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockSkew() {
        state ^= 0x4d;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateFour() {
        // Only the mask separates this from the other date methods; the returned Date is always
        // newly built.
        state ^= 0x16;
        return new Date();
    }

    Date dateFive() {
        state ^= 0x50;
        return new Date();
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    void clockTick() {
        state ^= 0x0e;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failThree() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failFour() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateSix() {
        state ^= 0x4c;
        return new Date();
    }

    void clockAlign() {
        state ^= 0x3a;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockStamp() {
        // 0x50 equals dateFive's mask, so the two calls undo each other in state.
        state ^= 0x50;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockRead() {
        state ^= 0x18;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFive() {
        // Each fail method differs only in its mask; all of them always end by throwing
        // RuntimeException.
        state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failSix() {
        // 0x1b matches loopFour, so one call of each cancels.
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void loopOne() {
        state ^= 0x59;
        // Ten empty iterations with a local counter, so no state outside the method changes beyond
        // the XOR.
        for (int idx=0; idx<10; idx++) {}
    }

    void loopTwo() {
        state ^= 0x34;
        for (int idx=0; idx<10; idx++) {}
    }

    void loopThree() {
        state ^= 0x2e;
        for (int idx=0; idx<10; idx++) {}
    }

    void loopFour() {
        state ^= 0x1b;
        for (int idx=0; idx<10; idx++) {}
    }

    void loopFive() {
        state ^= 0x57;
        for (int idx=0; idx<10; idx++) {}
    }

    void loopSix() {
        // 0x10 is also clockCheck's mask, so those two calls restore state.
        state ^= 0x10;
        for (int idx=0; idx<10; idx++) {}
    }

    void loopSeven() {
        state ^= 0x42;
        for (int idx=0; idx<10; idx++) {}
    }

    void loopEight() {
        state ^= 0x3d;
        for (int idx=0; idx<10; idx++) {}
    }

    void loopNine() {
        // Like every loop method, this toggles its mask once and then runs a loop with no body.
        state ^= 0x25;
        for (int idx=0; idx<10; idx++) {}
    }
}
