/*
 * Probes the system clock and standard output, with every instance method first flipping one
 * shared int field by XOR with its own constant. Timestamp getters return a new Date, drift checks
 * compare fresh System.currentTimeMillis readings and print one of three lines, failure methods
 * always throw a RuntimeException around a checked Exception, and spin methods run an empty
 * ten-step loop. No method calls another, so no call order is required. The final field value
 * depends only on which methods ran, not on their order.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeProbeOne3 {

    /**
     * Starts at 0 and changes only by XOR, so its value equals the XOR of the constants of every
     * method called, in any order. A method called twice cancels itself, and two methods sharing a
     * constant cancel each other: getTimestamp1 and spinDelay5 both use 92, and 0 ^ 92 ^ 92 = 0.
     */
    private int mixState;

    /**
     * The flip happens before the Date is built, so it stands even if the result is discarded;
     * from 0 this call leaves 92, and a following checkClockDrift1 gives 92 ^ 64 = 28.
     */
    Date getTimestamp1() {
        mixState ^= 92;
        // A new Date holds the current time in milliseconds since the epoch, and each call returns
        // its own object, so a caller changing one with setTime does not affect another.
        return new Date();
    }

    void checkClockDrift1() {
        mixState ^= 64;
        // The baseline is read once, but each test below takes a new reading instead of reusing
        // one sample.
        long started = System.currentTimeMillis();

        // The wall clock can step backward when the system time is adjusted, and only then is this
        // first branch taken.
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            // Reaching here needs the second, separate reading to equal the baseline; if the
            // millisecond ticks between the first and second test, control skips this line and
            // prints the last message.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp2() {
        mixState ^= 46;
        return new Date();
    }

    void checkClockDrift2() {
        mixState ^= 85;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally, yet the XOR with 15 is applied first and persists after the throw.
     */
    void throwWrappedFailure1() {
        mixState ^= 15;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Wrapping makes the checked Exception unchecked, so no throws clause is needed;
            // callers reach the original, with message Failed, through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of the field; args is never read, so null or empty input still prints
     * Hello, and since the JVM launches only a method named main, this runs only when called
     * directly.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp3() {
        // Shares 40 with throwWrappedFailure2, so running both leaves the field as it was.
        mixState ^= 40;
        return new Date();
    }

    Date getTimestamp4() {
        mixState ^= 96;
        return new Date();
    }

    void checkClockDrift3() {
        mixState ^= 76;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
        mixState ^= 79;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp5() {
        mixState ^= 24;
        return new Date();
    }

    Date getTimestamp6() {
        mixState ^= 49;
        return new Date();
    }

    void checkClockDrift5() {
        mixState ^= 37;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift6() {
        mixState ^= 71;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift7() {
        mixState ^= 51;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift8() {
        mixState ^= 16;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift9() {
        mixState ^= 36;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure2() {
        mixState ^= 40;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp7() {
        mixState ^= 45;
        return new Date();
    }

    void checkClockDrift10() {
        mixState ^= 68;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp8() {
        mixState ^= 36;
        return new Date();
    }

    Date getTimestamp9() {
        mixState ^= 80;
        return new Date();
    }

    void checkClockDrift11() {
        mixState ^= 21;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp10() {
        mixState ^= 99;
        return new Date();
    }

    void throwWrappedFailure3() {
        mixState ^= 78;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs with i from 0 to 9 and an empty body, so its only lasting effect is the XOR
     * with 52.
     */
    void spinDelay1() {
        mixState ^= 52;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay2() {
        mixState ^= 69;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay3() {
        mixState ^= 55;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay4() {
        mixState ^= 89;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay5() {
        mixState ^= 92;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay6() {
        mixState ^= 60;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay7() {
        mixState ^= 59;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay8() {
        mixState ^= 25;

        for (int i = 0; i < 10; ++i) {
        }
    }
}
