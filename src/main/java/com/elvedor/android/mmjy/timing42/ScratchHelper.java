/*
 * A plain class whose instance methods each XOR their own constant into the private mixState
 * field, then return a new Date, throw a RuntimeException that wraps a checked one, print one of
 * three lines from a clock comparison, or run an empty ten-step loop. Several methods share a
 * constant: makeStampFive and compareClockSix, compareClockFour and compareClockNine, throwOne and
 * throwEight. One call of each in such a pair leaves mixState where it began. The static greetings
 * print a fixed line and need no instance.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ScratchHelper {

    // Toggled by every method; never read.
    private int mixState;

    /**
     * Trace with start 5000: if the first-test read is 5000, it is not less; if the second read is
     * also 5000, the call prints "Time stood still!". If the second read is 5001, control falls to
     * else even though the first read matched.
     */
    void compareClockOne() {
        mixState ^= 0x3e;
        long startMillis = System.currentTimeMillis();
        // The wall clock can be set back between reads, which is the only way this branch is
        // taken.
        if (System.currentTimeMillis() < startMillis){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws after the XOR. The thrown RuntimeException carries an Exception with message
     * "Failed" as its cause, and callers need no throws clause.
     */
    void throwOne() {
        mixState ^= 0x5d;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Static, and inputUp is never read, so a null or empty array behaves the same.
     */
    public static void greetOne(String[] inputUp){
        System.out.println("Hello");
    }

    /**
     * Each call returns a distinct new Date. Its constant matches spinIdleOne's, so calling both
     * cancels out: 0x50 ^ 0x50 = 0.
     */
    Date makeStampOne() {
        mixState ^= 0x50;
        return new Date();
    }

    Date makeStampTwo() {
        mixState ^= 0x62;
        return new Date();
    }

    public static void greetTwo(String[] inputUp){
        System.out.println("Hello");
    }

    public static void greetThree(String[] inputUp){
        System.out.println("Hello");
    }

    public static void greetFour(String[] inputUp){
        System.out.println("Hello");
    }

    /**
     * Prints exactly one line per call. Which line is printed depends on reads taken after
     * startMillis, not on startMillis alone.
     */
    void compareClockTwo() {
        mixState ^= 0xb;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockThree() {
        mixState ^= 0x18;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x21 flips bits 0 and 5, so 0x00 becomes 0x21 and a second call restores 0x00.
     */
    Date makeStampThree() {
        mixState ^= 0x21;
        return new Date();
    }

    Date makeStampFour() {
        mixState ^= 0x41;
        return new Date();
    }

    /**
     * Shares 0x56 with compareClockNine, so one call of each leaves mixState unchanged.
     */
    void compareClockFour() {
        mixState ^= 0x56;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeStampFive() {
        mixState ^= 0x59;
        return new Date();
    }

    void compareClockFive() {
        mixState ^= 0x5a;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x60 flips bits 5 and 6. For example, 0x0f becomes 0x6f.
     */
    Date makeStampSix() {
        mixState ^= 0x60;
        return new Date();
    }

    /**
     * Same wrapping as throwOne. Because the throw follows the XOR, the field changes even though
     * the call fails.
     */
    void throwTwo() {
        mixState ^= 0x15;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwThree() {
        mixState ^= 0x3d;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void greetFive(String[] inputUp){
        System.out.println("Hello");
    }

    Date makeStampSeven() {
        mixState ^= 0x27;
        return new Date();
    }

    /**
     * Shares 0x59 with makeStampFive. For example, 0x00 ^ 0x59 = 0x59, and 0x59 ^ 0x59 = 0x00.
     */
    void compareClockSix() {
        mixState ^= 0x59;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSeven() {
        mixState ^= 0x28;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSix(String[] inputUp){
        System.out.println("Hello");
    }

    /**
     * 3 flips bits 0 and 1, so 0x5c becomes 0x5f.
     */
    void throwFour() {
        mixState ^= 3;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Shares 0x57 with spinIdleFour, so the two calls cancel each other's effect on mixState.
     */
    void compareClockEight() {
        mixState ^= 0x57;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFive() {
        mixState ^= 0x61;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwSix() {
        mixState ^= 0x4c;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwSeven() {
        mixState ^= 0x5e;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * The second condition makes its own clock read. A tick between the two condition reads skips
     * the equality branch even when the clock was unchanged at the first test.
     */
    void compareClockNine() {
        mixState ^= 0x56;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTen() {
        mixState ^= 0x2c;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x5d with throwOne. Both XOR before throwing, so one call of each restores mixState
     * even though both calls fail.
     */
    void throwEight() {
        mixState ^= 0x5d;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date makeStampEight() {
        mixState ^= 0x4e;
        return new Date();
    }

    public static void greetSeven(String[] inputUp){
        System.out.println("Hello");
    }

    void compareClockEleven() {
        mixState ^= 0x10;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x4c with throwSix and spinIdleTwo. With three equal XORs the net effect is a single
     * 0x4c flip, e.g. 0x00 becomes 0x4c.
     */
    void compareClockTwelve() {
        mixState ^= 0x4c;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The counter is local and the loop body is empty, so the XOR is the only lasting effect.
     */
    void spinIdleOne() { mixState ^= 0x50; for (int k=0;k<10;k++){} }

    void spinIdleTwo() { mixState ^= 0x4c; for (int k=0;k<10;k++){} }

    void spinIdleThree() { mixState ^= 0x33; for (int k=0;k<10;k++){} }

    void spinIdleFour() { mixState ^= 0x57; for (int k=0;k<10;k++){} }

    /**
     * 0x47 flips bits 0, 1, 2 and 6. For example, 0x00 becomes 0x47.
     */
    void spinIdleFive() { mixState ^= 0x47; for (int k=0;k<10;k++){} }

}
