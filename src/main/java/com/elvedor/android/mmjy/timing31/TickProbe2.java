/*
 * Holds the same kinds of routines as its sibling classes in this package: three-way clock
 * comparisons printed to standard output, fresh Date values, always-throwing methods, empty
 * counting loops and static greeting printers. Every instance method XORs a fixed constant into
 * the one int field before doing its work, so calls affect one another only through that field and
 * may come in any order. Static methods touch no state and accept any args, null included.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TickProbe2 {

    // Toggled by every instance method and never read.
    private int scrambleKey;


    void idleLoopFour() {
        // 0x19, 0x22 and 0x3b XOR to zero (0x19 ^ 0x22 = 0x3b), so one call each of idleLoopFour,
        // compareClock and failWrappedSix leaves the field as before.
        scrambleKey ^= 0x19;
        for (int i = 0; i < 10; i++);
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Reads the clock once, then reads it again inside each test; the equality branch uses yet
     * another reading, so the outcome rests on whichever readings land in the same millisecond.
     */
    void compareClock() {
        scrambleKey ^= 0x22;
        long time = System.currentTimeMillis();
        // A second reading below the first only happens when the wall clock is set back between
        // the two calls.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Wraps the checked Exception in a RuntimeException, so callers see an unchecked exception
     * whose getCause() holds the one with message Failed.
     */
    void failWrappedThree() {
        scrambleKey ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClockTwo() {
        scrambleKey ^= 0x4f;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * No path returns normally; the XOR above is the only change it makes before the exception
     * leaves.
     */
    void failWrappedTwelve() {
        scrambleKey ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void failWrappedEight() {
        scrambleKey ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly made Date for the current instant; callers may change it without affecting
     * later calls.
     */
    Date currentDate() {
        scrambleKey ^= 0x43;
        return new Date();
    }

    /**
     * The ten-step loop has an empty body, so the XOR is all a call leaves behind.
     */
    void idleLoopThree() {
        scrambleKey ^= 0x61;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Prints Hello on one line without reading args, so an empty or null array works the same.
     */
    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped() {
        scrambleKey ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedFive() {
        // 0x59 is also XORed by compareClockFour, so one call of each restores the field.
        scrambleKey ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoopTwo() {
        scrambleKey ^= 0x33;
        for (int i = 0; i < 10; i++);
    }

    void failWrappedTwo() {
        scrambleKey ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same steps as compareClock; with a first reading of 500, a second of 499 prints the
     * time-travelling line, a second of 500 prints the stood-still line only if the third reading
     * is also 500, and otherwise the moving-forward line prints.
     */
    void compareClockThree() {
        scrambleKey ^= 0x1b;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedFour() {
        scrambleKey ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTwo() {
        scrambleKey ^= 0x47;
        return new Date();
    }

    void compareClockFour() {
        scrambleKey ^= 0x59;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * With the XOR done before the throw, this call counts toward the field even though it ends in
     * an exception.
     */
    void failWrappedSix() {
        scrambleKey ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        scrambleKey ^= 0x63;
        return new Date();
    }

    void failWrappedSeven() {
        scrambleKey ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFour() {
        scrambleKey ^= 0x21;
        return new Date();
    }

    void compareClockFive() {
        scrambleKey ^= 0x14;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSix() {
        scrambleKey ^= 9;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other Date methods, two calls in the same millisecond can return Dates that are
     * equal in value but distinct objects.
     */
    Date currentDateFive() {
        scrambleKey ^= 0x45;
        return new Date();
    }

    void failWrappedNine() {
        scrambleKey ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedTen() {
        scrambleKey ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockSeven() {
        scrambleKey ^= 0x32;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x64 is the largest constant here, and all are below 0x80, so from its default of 0 the
     * field stays between 0 and 127.
     */
    void failWrappedEleven() {
        scrambleKey ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    void failWrappedThirteen() {
        scrambleKey ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSix() {
        scrambleKey ^= 6;
        return new Date();
    }

    void compareClockEight() {
        // 0x3c is shared with failWrappedEight, so one call of each cancels out on the field.
        scrambleKey ^= 0x3c;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        scrambleKey ^= 0x13;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Last of the counting loops; like the others it returns once i reaches 10 and changes nothing
     * but the field.
     */
    void idleLoopFive() {
        scrambleKey ^= 0x34;
        for (int i = 0; i < 10; i++);
    }

}
