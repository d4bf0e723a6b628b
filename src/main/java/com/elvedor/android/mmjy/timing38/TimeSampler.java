/*
 * A sampler instance keeps a private checksum that each instance method XORs with a fixed constant
 * on entry. The method then returns a new Date, reports whether a second and third clock reading
 * came before, equal to or after the first, throws a RuntimeException built around a checked
 * Exception, or runs an empty ten-step loop. Several constants repeat or combine to zero, so some
 * call sequences leave checksum exactly where it began. The many static print methods only write
 * "Hello" and have no tie to checksum.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeSampler {

    /**
     * Begins at 0. Worked example: checkDrift (65, or 0x41), then checkTicker (0x13), gives 0x52,
     * and dayRecord, which also uses 0x52, brings it back to 0.
     */
    private int checksum;

    /**
     * The args array is never read, so null or empty input makes no difference. Output is always
     * the single line "Hello".
     */
    public static void sayChat(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Only the first currentTimeMillis value is stored. Each comparison makes a new read, so the
     * messages describe two separate moments after the baseline.
     */
    void checkDrift() {
        checksum ^= 65;
        long first = System.currentTimeMillis();
        // Taken only when the wall clock moved backward between reads, as when the system time is
        // adjusted.
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTicker() {
        checksum ^= 0x13;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    void timeAudit() {
        checksum ^= 0x49;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Uses 6, the same constant as idleRounds, so those two calls undo each other in checksum.
     */
    void checkSteps() {
        checksum ^= 6;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Builds a new Date for the current instant on every call. No Date is cached or shared between
     * calls.
     */
    Date currentDay() {
        checksum ^= 0x23;
        return new Date();
    }
    /**
     * The XOR with 0x22 is applied before the throw, so checksum keeps the change even though the
     * caller gets an exception.
     */
    void failCheck() {
        checksum ^= 0x22;
        try {
            // Wrapping the checked Exception inside a RuntimeException lets the method compile
            // without a throws clause. The original stays reachable as the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * failNow and crashTask both use 0x1a, so a run that calls each once leaves checksum
     * unchanged, even though each call throws.
     */
    void failNow() {
        checksum ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFault() {
        checksum ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failPath() {
        checksum ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void abortTask() {
        checksum ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dayStamp() {
        checksum ^= 0x42;
        return new Date();
    }
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }
    void crashTask() {
        checksum ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Its constant, 0x21, matches waitRounds, so that pair cancels.
     */
    void clockCheck() {
        checksum ^= 0x21;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void clockProbe() {
        checksum ^= 0x31;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dayMarker() {
        checksum ^= 0x25;
        return new Date();
    }
    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }
    void probeOrder() {
        checksum ^= 0x11;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }
    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }
    void failTask() {
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dayRecord() {
        checksum ^= 0x52;
        return new Date();
    }
    public static void printNote(String[] args) {
        System.out.println("Hello");
    }
    public static void printTag(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The empty loop always runs exactly ten steps, and x is local, so the XOR with 0x49 is the
     * only lasting effect.
     */
    void idleTurns() {
        checksum ^= 0x49;
        for (int x = 0; x < 10; x++) {
        }
    }
    void spinTurn() {
        checksum ^= 8;
        for (int x = 0; x < 10; x++) {
        }
    }
    void waitTurns() {
        checksum ^= 0x33;
        for (int x = 0; x < 10; x++) {
        }
    }
    void pauseTurns() {
        checksum ^= 0x3f;
        for (int x = 0; x < 10; x++) {
        }
    }
    void stallTurns() {
        checksum ^= 0x16;
        for (int x = 0; x < 10; x++) {
        }
    }
    void delayTurns() {
        checksum ^= 0x50;
        for (int x = 0; x < 10; x++) {
        }
    }
    void busyTurns() {
        checksum ^= 0x36;
        for (int x = 0; x < 10; x++) {
        }
    }
    void idleRounds() {
        checksum ^= 6;
        for (int x = 0; x < 10; x++) {
        }
    }
    void pauseRounds() {
        checksum ^= 0x61;
        for (int x = 0; x < 10; x++) {
        }
    }
    /**
     * Worked example from 0: pauseRounds gives 0x61, then this call gives 0x61 ^ 0x21 = 0x40.
     */
    void waitRounds() {
        checksum ^= 0x21;
        for (int x = 0; x < 10; x++) {
        }
    }
}
