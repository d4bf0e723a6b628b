/*
 * Groups small instance helpers that each first XOR a fixed constant into the private checksum and
 * then do one simple thing: build a Date for the current instant, compare successive clock reads
 * and print which case held, run an empty ten-step loop, or throw an unchecked exception. The
 * static hello methods only print and leave checksum alone. No method calls another, so any call
 * order works, and the checksum ends up reflecting which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockHelper {
    /**
     * Starts at 0 for each instance, and XOR gives the same result in any order. From zero,
     * throwFailure (0x1d) and then checkTimeDirection (0x0b) leave 0x16, and calling either one
     * again removes its part.
     */
    private int checksum;

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with the message
     * Failed, so callers get an unchecked exception and need no throws clause. The checksum update
     * above has already taken effect when the exception propagates.
     */
    void throwFailure() {
        checksum ^= 0x1d;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    /**
     * Reads the clock up to three times: the first read is kept as now, and each condition takes a
     * fresh read, so the equality test compares a later sample than the less-than test did.
     */
    void checkTimeDirection() {
        checksum ^= 0xb;
        long now = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set back, so this branch can be
        // reached when the system time is adjusted between reads.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    /**
     * Each call returns a new Date holding the instant of the call, so a caller can change the
     * result without affecting later calls.
     */
    Date newDate() {
        checksum ^= 0x1c;
        return new Date();
    }
    /**
     * Static, so it cannot touch checksum; the arguments array is never read and may be null.
     */
    public static void sayHello(final String[] arguments) {
        System.out.println("Hello");
    }
    void checkTimeOrder() {
        checksum ^= 0x30;
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }

    }
    public static void sayHelloAgain(final String[] arguments) {
        System.out.println("Hello");
    }
    public static void sayHelloThird(final String[] arguments) {
        System.out.println("Hello");
    }
    /**
     * Same contract as throwFailure but XORs 0x19, so from zero the two together leave 0x1d ^ 0x19
     * = 0x04.
     */
    void throwFailureSecond() {
        checksum ^= 0x19;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void throwFailureThird() {
        checksum ^= 0x40;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    Date newDateSecond() {
        checksum ^= 0x2a;
        return new Date();
    }
    void throwFailureFourth() {
        checksum ^= 0xd;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public static void sayHelloFourth(final String[] arguments) {
        System.out.println("Hello");
    }
    public static void sayHelloFifth(final String[] arguments) {
        System.out.println("Hello");
    }
    Date newDateThird() {
        checksum ^= 0x32;
        return new Date();
    }
    void throwFailureFifth() {
        checksum ^= 0x62;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    Date newDateFourth() {
        checksum ^= 0x1b;
        return new Date();
    }
    /**
     * Follows the same three-read comparison as checkTimeOrder; only its checksum constant, 0x21,
     * differs.
     */
    void checkTimeOrderSecond() {
        checksum ^= 0x21;
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }

    }
    Date newDateFifth() {
        checksum ^= 0x5f;
        return new Date();
    }
    void checkTimeOrderThird() {
        checksum ^= 0x49;
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }

    }
    public static void sayHelloSixth(final String[] arguments) {
        System.out.println("Hello");
    }
    public static void sayHelloSeventh(final String[] arguments) {
        System.out.println("Hello");
    }
    void throwFailureSixth() {
        checksum ^= 0x2;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void throwFailureSeventh() {
        checksum ^= 0x57;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void checkTimeOrderFourth() {
        checksum ^= 0x1d;
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }

    }
    public static void sayHelloEighth(final String[] arguments) {
        System.out.println("Hello");
    }
    public static void sayHelloNinth(final String[] arguments) {
        System.out.println("Hello");
    }
    Date newDateSixth() {
        checksum ^= 0x40;
        return new Date();
    }
    void checkTimeOrderFifth() {
        checksum ^= 0x53;
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }

    }
    /**
     * The loop body is empty, so the only lasting effect is XORing 0x31 into checksum; the counter
     * is local and is gone after return.
     */
    void loopTenTimesFourth() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Calling this twice in a row puts checksum back where it started, since 0x21 ^ 0x21 is 0.
     */
    void loopTenTimes() {
        checksum ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesEleventh() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesTwelfth() {
        checksum ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesEighth() {
        checksum ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesSecond() {
        checksum ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesThird() {
        checksum ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesSixth() {
        checksum ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesFifth() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesNinth() {
        checksum ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimesSeventh() {
        checksum ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * The constant 0x4 flips only bit 2 of checksum, so from 0x16 this call gives 0x12 and a
     * second call restores 0x16.
     */
    void loopTenTimesTenth() {
        checksum ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }
}
