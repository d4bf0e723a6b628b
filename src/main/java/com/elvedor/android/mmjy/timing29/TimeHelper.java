/*
 * A plain helper object with the same method shapes as the activity but no Android lifecycle. It
 * returns new Date snapshots, runs a three-read clock comparison that prints one of three
 * verdicts, throws a RuntimeException wrapping an Exception with message "Failed", and runs empty
 * ten-step loops. Every instance method first XORs the private mixState with its own constant, so
 * the value depends only on which methods ran and how many times. The static greeting methods
 * share no state. The implicit no-argument constructor leaves mixState at 0.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TimeHelper {
    // Toggled by the methods below; never read.
    private int mixState;

    /**
     * A main-shaped static method that is not named main. It ignores args, so null is accepted.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Example: with before at 5000, a clock set back to 4999 prints "Time travelling". Otherwise
     * the == test uses a third, fresh reading, so 5000 then 5001 prints "moving forward".
     */
    void compareTicks() {
        mixState ^= 0x21;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void echoGreet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * After compareTicks, mixState is 0x21. This makes it 0x21 ^ 0x19 = 0x38, which a following
     * readDate (0x38) brings back to 0.
     */
    void verifyClock() {
        mixState ^= 0x19;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Returns a new Date on every call, so the caller owns it and can change it.
     */
    Date dateNow() {
        mixState ^= 0x53;
        return new Date();
    }

    void compareClock() {
        mixState ^= 0x42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read logic as compareTicks, whatever its name suggests.
     */
    void probeOrder() {
        mixState ^= 0x2b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Shares 0x4c with idleWait, so one call of each cancels out.
     */
    Date dateSample() {
        mixState ^= 0x4c;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        mixState ^= 0x31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        mixState ^= 0x1e;
        return new Date();
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        mixState ^= 0xb;
        return new Date();
    }

    /**
     * Always throws after the XOR, so the toggle remains even though the call fails. The cause is
     * a checked Exception with message "Failed".
     */
    void throwAbort() {
        mixState ^= 0x14;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Any two of the three reads may be equal or increasing, and only the branch order decides
     * which message appears.
     */
    void testClock() {
        mixState ^= 0x33;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void scanClock() {
        mixState ^= 0x17;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void throwError() {
        mixState ^= 0x5f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void announceHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void throwExpired() {
        mixState ^= 0xc;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same wrapping throw as throwAbort. The RuntimeException message is the cause's toString,
     * "java.lang.Exception: Failed".
     */
    void throwWrapped() {
        mixState ^= 0x61;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwIssue() {
        mixState ^= 0x46;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * 0x63 is the largest constant here. It flips bits 0, 1, 5 and 6.
     */
    void checkTimeOrder() {
        mixState ^= 0x63;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void printGreetingLine(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixState ^= 0x4;
        return new Date();
    }

    /**
     * Its constant 0x38 equals compareTicks' 0x21 XOR verifyClock's 0x19, as traced above.
     */
    Date readDate() {
        mixState ^= 0x38;
        return new Date();
    }

    /**
     * Never returns. Callers must catch RuntimeException, or it propagates out.
     */
    void throwPending() {
        mixState ^= 0x25;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void measureClock() {
        mixState ^= 0x22;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Ten empty iterations with no sleep or yield, so the only lasting effect is the XOR.
     */
    void spinLoop() {
        mixState ^= 0x55;
        for (int i = 0; i < 10; i++) { }
    }

    void idleWait() {
        mixState ^= 0x4c;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseLoop() {
        mixState ^= 0x59;
        for (int i = 0; i < 10; i++) { }
    }

    void stallWait() {
        mixState ^= 0x40;
        for (int i = 0; i < 10; i++) { }
    }

    void burnLoop() {
        mixState ^= 0x5e;
        for (int i = 0; i < 10; i++) { }
    }

    void waitLoop() {
        mixState ^= 0x44;
        for (int i = 0; i < 10; i++) { }
    }

    void delayLoop() {
        mixState ^= 0x10;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * 0x4a flips bits 1, 3 and 6.
     */
    void holdLoop() {
        mixState ^= 0x4a;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Final loop variant. A second call restores mixState, because XOR with the same constant
     * undoes itself.
     */
    void hangLoop() {
        mixState ^= 0x2e;
        for (int i = 0; i < 10; i++) { }
    }



}
