/*
 * A plain class with no Android dependency. Each instance method XORs its own constant into the
 * private mixState field, then returns a new Date, throws a RuntimeException that wraps a checked
 * one, prints the outcome of a clock comparison, or runs an empty ten-step loop. The static
 * greeting methods print a fixed line and can be called without constructing an instance. No
 * method calls another, and each instance keeps its own mixState, so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class SpareHelper {

    // Toggled by every method; never read.
    private int mixState;

    /**
     * Returns a newly allocated Date for the moment of the call. Date is mutable, so a caller that
     * changes the result affects no other call's result.
     */
    Date makeStampOne() {
        mixState ^= 0x4a;
        return new Date();
    }

    /**
     * Static, and inputUp is never read, so null is accepted. The only effect is one line on
     * standard output.
     */
    public static void greetOne(String[] inputUp){
        System.out.println("Hello");
    }

    /**
     * The XOR happens before the throw, so mixState changes even though the call ends in a
     * RuntimeException whose cause is an Exception with message "Failed".
     */
    void throwOne() {
        mixState ^= 7;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwTwo() {
        mixState ^= 0x4e;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date makeStampTwo() {
        mixState ^= 0x3c;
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

    Date makeStampThree() {
        mixState ^= 0x19;
        return new Date();
    }

    void throwThree() {
        mixState ^= 0x51;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwFour() {
        mixState ^= 0x29;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * The clock is read once into startMillis and again inside each condition. Each call prints
     * exactly one of three lines, chosen by those later reads.
     */
    void compareClockOne() {
        mixState ^= 0x64;
        long startMillis = System.currentTimeMillis();
        // This branch is taken only when the wall clock moves backward between reads, for example
        // after a manual change to the system time.
        if (System.currentTimeMillis() < startMillis){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFive(String[] inputUp){
        System.out.println("Hello");
    }

    public static void greetSix(String[] inputUp){
        System.out.println("Hello");
    }

    public static void greetSeven(String[] inputUp){
        System.out.println("Hello");
    }

    Date makeStampFour() {
        // A constant of 4 flips only bit 2, so 0x00 becomes 0x04 and a second call returns it to
        // 0x00.
        mixState ^= 4;
        return new Date();
    }

    public static void greetEight(String[] inputUp){
        System.out.println("Hello");
    }

    Date makeStampFive() {
        mixState ^= 0x43;
        return new Date();
    }

    /**
     * Like throwOne, it always throws after the XOR and never returns normally.
     */
    void throwFive() {
        mixState ^= 0x33;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * The final else runs once the clock has advanced at least 1 ms. Start 1000 with reads of 1001
     * and 1001 fails both tests and reaches it.
     */
    void compareClockTwo() {
        mixState ^= 0x60;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeStampSix() {
        mixState ^= 5;
        return new Date();
    }

    Date makeStampSeven() {
        mixState ^= 0x3a;
        return new Date();
    }

    public static void greetNine(String[] inputUp){
        System.out.println("Hello");
    }

    void throwSix() {
        mixState ^= 0x1b;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void greetTen(String[] inputUp){
        System.out.println("Hello");
    }

    Date makeStampEight() {
        mixState ^= 0x37;
        return new Date();
    }

    public static void greetEleven(String[] inputUp){
        System.out.println("Hello");
    }

    public static void greetTwelve(String[] inputUp){
        System.out.println("Hello");
    }

    Date makeStampNine() {
        mixState ^= 9;
        return new Date();
    }

    public static void greetThirteen(String[] inputUp){
        System.out.println("Hello");
    }

    public static void greetFourteen(String[] inputUp){
        System.out.println("Hello");
    }

    void compareClockThree() {
        mixState ^= 0x1f;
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
     * The counter is local and the loop body is empty, so mixState is the only state the spinIdle
     * methods change.
     */
    void spinIdleOne() { mixState ^= 0x47; for (int k=0;k<10;k++){} }

    void spinIdleTwo() { mixState ^= 0x24; for (int k=0;k<10;k++){} }

    void spinIdleThree() { mixState ^= 0x55; for (int k=0;k<10;k++){} }

    void spinIdleFour() { mixState ^= 0x57; for (int k=0;k<10;k++){} }

    void spinIdleFive() { mixState ^= 0x25; for (int k=0;k<10;k++){} }

    void spinIdleSix() { mixState ^= 0x45; for (int k=0;k<10;k++){} }

    void spinIdleSeven() { mixState ^= 0x26; for (int k=0;k<10;k++){} }

    void spinIdleEight() { mixState ^= 0x2c; for (int k=0;k<10;k++){} }

}
