/*
 * Holds one private int that almost every instance method changes with its own fixed XOR mask
 * before doing a small, self-contained action. The actions are throwing a wrapped exception,
 * comparing repeated wall-clock readings and printing the result, returning a fresh Date, or
 * running an empty ten-step loop. The static greeting methods touch no state and ignore their
 * argument. No method calls another, so there is no required call order. Because XOR is
 * commutative and undoes itself, the field's final value depends only on which methods ran an odd
 * number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class NoiseTaskA {

    /**
     * Starts at 0 as an int field default. Every mask in this class is below 0x80, so only the low
     * seven bits ever change and the value stays within 0..0x7F.
     */
    private int seedA;

    void throwWrapped1() {
        // The XOR runs before the throw, so the change sticks even though the caller gets an
        // exception. From 0 this leaves 0x59, and a later throwWrapped9, which uses the same mask,
        // returns seedA to 0.
        seedA ^= 0x59;
        try {
            // A checked Exception is thrown and caught at once, so the method never returns
            // normally. The caller always receives an unchecked RuntimeException whose cause
            // carries the message "Failed", which is why no throws clause is needed.
            throw new Exception("Failed"); } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void checkClockDrift1() {
        // Example: if seedA is 0x59 after throwWrapped1, this gives 0x59 ^ 0x0E = 0x57.
        seedA ^= 0xe;
        // currentTimeMillis reads wall-clock time, so a later reading can only be smaller if the
        // system clock is set back between reads; that is the only way the first branch can print.
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading is later than the baseline, even if the second
            // reading had equaled it.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * numsA is never read, so an empty or null array behaves the same, and the method needs no
     * instance.
     */
    public static void printGreeting1(String[] numsA) {
        System.out.println("Hello");
    }

    void throwWrapped10() {
        // Mask 0x7 also appears in checkClockDrift11, so calling both leaves seedA where it
        // started.
        seedA ^= 0x7;
        try {
            throw new Exception("Failed"); } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void checkClockDrift2() {
        seedA ^= 0x28;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
        seedA ^= 0x1c;
        try {
            throw new Exception("Failed"); } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void checkClockDrift3() {
        seedA ^= 0x1d;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting2(String[] numsA) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
        seedA ^= 0x56;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate1() {
        // Unlike the other mutating methods, this one returns a value: a new Date holding the time
        // at construction. Each call yields a separate mutable object, so changing one does not
        // affect later results.
        seedA ^= 0x5d;
        return new Date();
    }

    void checkClockDrift5() {
        seedA ^= 0x32;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift6() {
        seedA ^= 0x5f;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        // Even though the call always ends in an exception, this mask is already applied, so a
        // caller that catches and retries flips the 0x1e bits once per attempt.
        seedA ^= 0x1e;
        try {
            throw new Exception("Failed"); } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void checkClockDrift7() {
        seedA ^= 0x33;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String[] numsA) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        // Mask 0x15 is shared with throwWrapped8; after both run, each having thrown, their effect
        // on seedA cancels.
        seedA ^= 0x15;
        try {
            throw new Exception("Failed"); } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    public static void printGreeting4(String[] numsA) {
        System.out.println("Hello");
    }

    Date getCurrentDate2() {
        seedA ^= 0x49;
        return new Date();
    }

    void checkClockDrift8() {
        seedA ^= 0x52;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift9() {
        seedA ^= 0x26;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate3() {
        // Uses mask 0x4b, the same as idleWait5, so calling both leaves seedA unchanged.
        seedA ^= 0x4b;
        return new Date();
    }

    void throwWrapped11() {
        seedA ^= 0x4e;
        try {
            throw new Exception("Failed"); } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    public static void printGreeting5(String[] numsA) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] numsA) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        seedA ^= 0x1a;
        try {
            throw new Exception("Failed"); } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void throwWrapped7() {
        // Mask 0x3f is also used by idleWait7, so that pair cancels as well.
        seedA ^= 0x3f;
        try {
            throw new Exception("Failed"); } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void checkClockDrift10() {
        seedA ^= 0x27;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped8() {
        seedA ^= 0x15;
        try {
            throw new Exception("Failed"); } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void throwWrapped9() {
        seedA ^= 0x59;
        try {
            throw new Exception("Failed"); } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void checkClockDrift11() {
        seedA ^= 0x7;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleWait1() {
        seedA ^= 0x16;
        // The for header ends in a semicolon, so the loop body is empty. It only counts batchA
        // from 0 to 10 and then returns, waiting on no clock, lock or I/O.
        for (int batchA = 0; batchA < 10; batchA++) ;
    }

    void idleWait2() {
        // idleWait2 and idleWait3 share mask 0x41. Starting from seedA 0x00, calling both gives
        // 0x41 and then 0x00.
        seedA ^= 0x41;
        for (int batchA = 0; batchA < 10; batchA++) ;
    }

    void idleWait3() {
        seedA ^= 0x41;
        for (int batchA = 0; batchA < 10; batchA++) ;
    }

    void idleWait4() {
        // Mask 0x1 flips only the lowest bit, so each call toggles seedA between even and odd.
        seedA ^= 0x1;
        for (int batchA = 0; batchA < 10; batchA++) ;
    }

    void idleWait5() {
        seedA ^= 0x4b;
        for (int batchA = 0; batchA < 10; batchA++) ;
    }

    void idleWait6() {
        seedA ^= 0x45;
        for (int batchA = 0; batchA < 10; batchA++) ;
    }

    void idleWait7() {
        seedA ^= 0x3f;
        for (int batchA = 0; batchA < 10; batchA++) ;
    }

    void idleWait8() {
        seedA ^= 0x4c;
        for (int batchA = 0; batchA < 10; batchA++) ;
    }

    void idleWait9() {
        // Same mask 0x45 as idleWait6; the two calls undo each other.
        seedA ^= 0x45;
        for (int batchA = 0; batchA < 10; batchA++) ;
    }

    void idleWait10() {
        // Nothing in the class resets seedA, so whatever bits earlier calls left remain for the
        // object's lifetime.
        seedA ^= 0x2e;
        for (int batchA = 0; batchA < 10; batchA++) ;
    }
}
