/*
 * Holds standalone instance and static routines of five kinds: printers of "Hello", methods that
 * throw a wrapped failure, methods that compare successive clock readings and print the outcome,
 * methods that return a fresh Date, and empty ten-step loops. No method calls another. Every
 * instance method first XORs its own constant into the shared mixState field. The field's value
 * therefore depends on which masks have been applied an odd number of times, not on the order of
 * the calls.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockChecks {
    /**
     * Starts at 0 for each new instance. XOR is its own inverse, so calling the same method twice
     * leaves the field as it was. Two methods that share a mask also cancel: throwFailure (0x3c)
     * after createDate (0x3c) restores the field, since 0x3c ^ 0x3c = 0. The ^= is a plain
     * read-modify-write, so concurrent callers on one instance need outside locking for every
     * toggle to land.
     */
    private int mixState;

    void failAndWrap() {
        // The toggle runs before the throw, so it persists even though this method never returns
        // normally.
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Wrapping the checked Exception in an unchecked RuntimeException lets the method omit
            // a throws clause. The original Exception, with message "Failed", stays reachable
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        mixState ^= 0x50;
        // This is the single baseline reading in milliseconds; each branch test below reads the
        // clock again instead of reusing one later sample.
        long start = System.currentTimeMillis();

        // This branch needs the second reading to be below start, as after the system clock is set
        // back. The next test takes a third reading, which equals start when all the reads fall in
        // the same millisecond tick.
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            // Reached when the third reading differs from start in either direction.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so null or an empty array gives the same output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwAgain() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        mixState ^= 0x1f;
        // Each call builds a new Date at the current time, so callers get separate objects.
        return new Date();
    }

    void compareClockTicks() {
        mixState ^= 0x2b;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        // Starting from 0, currentDate followed by createDate leaves mixState at 0x1f ^ 0x3c =
        // 0x23.
        mixState ^= 0x3c;
        return new Date();
    }

    void reportClockOrder() {
        mixState ^= 0x26;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        mixState ^= 0x14;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        mixState ^= 0x3e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentMoment() {
        mixState ^= 0x19;
        return new Date();
    }

    void checkTimeFlow() {
        // Same three-read clock comparison as checkClockDrift; only the mask 0x13 differs.
        mixState ^= 0x13;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        mixState ^= 0x51;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void failOnPurpose() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        mixState ^= 0x5f;
        return new Date();
    }

    Date currentStamp() {
        mixState ^= 0x26;
        return new Date();
    }

    Date dateSnapshot() {
        mixState ^= 0x29;
        return new Date();
    }

    void wrapError() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowError() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void hailUser(String[] args) {
        System.out.println("Hello");
    }

    Date freshDate() {
        mixState ^= 0x56;
        return new Date();
    }

    void probeTimeOrder() {
        mixState ^= 0x44;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        mixState ^= 0x16;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerError() {
        // The smallest mask in this class, 0x6, flips only bits 1 and 2.
        mixState ^= 0x6;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait() {
        // Shares 0x16 with inspectClock, so calling both restores mixState.
        mixState ^= 0x16;
        // The body is empty and the ten iterations leave no state, so the XOR above is this
        // method's only lasting effect.
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    void idleLoop() {
        mixState ^= 0x2b;
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    void busyLoop() {
        mixState ^= 0x5f;
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    void pauseLoop() {
        mixState ^= 0x14;
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    void countLoop() {
        mixState ^= 0x24;
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    void tickLoop() {
        mixState ^= 0xf;
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    void delayLoop() {
        mixState ^= 0x28;
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    void sleepLoop() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    void scanLoop() {
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    void iterateLoop() {
        // 0xb = 0b1011 flips bits 0, 1 and 3.
        mixState ^= 0xb;
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }
}
