/*
 * Keeps one private int, mixValue, that each instance method changes with its own XOR mask before
 * acting. The actions are wrapping and throwing an exception, sampling the wall clock and printing
 * a verdict, returning a new Date, or running an empty loop. Static greeting methods print a fixed
 * line and read no state. No method depends on another having run first. Since XOR is commutative
 * and each mask undoes itself, mixValue reflects only which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class NoiseTaskB {

    /**
     * Defaults to 0. All masks here are below 0x80, so the value always stays within 0..0x7F.
     */
    private int mixValue;

    void throwWrapped1() {
        // Applied before the throw, so a caller that catches the RuntimeException still sees
        // mixValue changed by 0x2f.
        mixValue ^= 0x2f;
        try {
            // The checked Exception is caught immediately and rethrown as the cause of an
            // unchecked RuntimeException. As a result the method never completes normally and
            // needs no throws clause.
            throw new Exception("Failed"); } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    Date getCurrentDate1() {
        mixValue ^= 0x12;
        return new Date();
    }

    void throwWrapped2() {
        mixValue ^= 0xd;
        try {
            throw new Exception("Failed"); } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    /**
     * The input array is never read, so null or empty input prints the same line.
     */
    public static void printGreeting1(String[] input) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] input) {
        System.out.println("Hello");
    }

    void checkClockDrift1() {
        mixValue ^= 0x1a;
        // This first reading is the baseline for both later comparisons; each comparison takes its
        // own fresh reading.
        long reference = System.currentTimeMillis();
        // Only true if the wall clock is set back between the two calls.
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
        mixValue ^= 0x22;
        try {
            throw new Exception("Failed"); } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    public static void printGreeting3(String[] input) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] input) {
        System.out.println("Hello");
    }

    void checkClockDrift2() {
        mixValue ^= 0x63;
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
        mixValue ^= 0x52;
        try {
            throw new Exception("Failed"); } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void checkClockDrift3() {
        mixValue ^= 0x5e;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate2() {
        // Mask 0x10 also appears in getCurrentDate7 and idleWait2. From 0, running all three gives
        // 0x10, then 0x00, then 0x10, so an odd count of these calls leaves bit 0x10 set.
        mixValue ^= 0x10;
        return new Date();
    }

    void checkClockDrift4() {
        mixValue ^= 0x35;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate5() {
        mixValue ^= 0x24;
        // Builds a new Date from the current time, so two calls return separate objects even when
        // made within the same millisecond.
        return new Date();
    }

    public static void printGreeting5(String[] input) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] input) {
        System.out.println("Hello");
    }

    Date getCurrentDate4() {
        mixValue ^= 0x3b;
        return new Date();
    }

    void checkClockDrift5() {
        // Mask 0x1d is shared with getCurrentDate8, so those two calls cancel each other's effect.
        mixValue ^= 0x1d;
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
        mixValue ^= 0x48;
        return new Date();
    }

    Date getCurrentDate6() {
        mixValue ^= 0x60;
        return new Date();
    }

    public static void printGreeting7(String[] input) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        mixValue ^= 0x5b;
        try {
            throw new Exception("Failed"); } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    public static void printGreeting8(String[] input) {
        System.out.println("Hello");
    }

    void checkClockDrift6() {
        // Example: from 0x00, mask 0x62 sets bits 0x40, 0x20 and 0x02. checkClockDrift2 uses 0x63,
        // so running both leaves 0x01.
        mixValue ^= 0x62;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift7() {
        mixValue ^= 0x4d;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate7() {
        mixValue ^= 0x10;
        return new Date();
    }

    Date getCurrentDate8() {
        mixValue ^= 0x1d;
        return new Date();
    }

    public static void printGreeting9(String[] input) {
        System.out.println("Hello");
    }

    void checkClockDrift8() {
        mixValue ^= 0x59;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        // Like every throwing method here, the mask is applied first, so the change survives the
        // exception.
        mixValue ^= 0x34;
        try {
            throw new Exception("Failed"); } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    public static void printGreeting10(String[] input) {
        System.out.println("Hello");
    }

    Date getCurrentDate9() {
        mixValue ^= 0x37;
        return new Date();
    }

    void idleWait1() {
        // Uses 0x3b, the same mask as getCurrentDate4, so the pair cancels.
        mixValue ^= 0x3b;
        // The for header ends in a semicolon, so the loop has no body. It counts testB to 10 and
        // returns without pausing on time or I/O.
        for (int testB = 0; testB < 10; testB++) ;
    }

    void idleWait2() {
        mixValue ^= 0x10;
        for (int testB = 0; testB < 10; testB++) ;
    }

    void idleWait3() {
        // Mask 0x4e is used by no other method in this class, so each call flips those bits on its
        // own.
        mixValue ^= 0x4e;
        for (int testB = 0; testB < 10; testB++) ;
    }

    void idleWait4() {
        mixValue ^= 0xb;
        for (int testB = 0; testB < 10; testB++) ;
    }

    void idleWait5() {
        mixValue ^= 0x2b;
        for (int testB = 0; testB < 10; testB++) ;
    }

    void idleWait6() {
        // Matches the 0x5e mask of checkClockDrift3.
        mixValue ^= 0x5e;
        for (int testB = 0; testB < 10; testB++) ;
    }

    void idleWait7() {
        // Nothing in the class resets mixValue, so its bits persist for the object's lifetime.
        mixValue ^= 0x13;
        for (int testB = 0; testB < 10; testB++) ;
    }
}
