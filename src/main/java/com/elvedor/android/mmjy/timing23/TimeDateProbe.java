/*
 * Keeps a running int that every instance method flips with its own constant by XOR. Beyond that,
 * the methods do one of three things: return a new Date for the current instant, read the wall
 * clock several times and print how the readings compare, or throw. Other methods run an empty
 * ten-step loop, and static methods print a greeting without touching any state. No method calls
 * another, so calls may come in any order, and only the field carries effects between them.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimeDateProbe {

    /**
     * Starts at 0 and changes only by XOR with fixed constants, so its value depends only on
     * whether each constant has been applied an odd or even number of times. For example,
     * stampTime then sampleDate gives 0x44 ^ 0x48 = 0x0C, and a second stampTime leaves 0x48.
     */
    private int mixer;

    Date stampTime() {
        // Uses the same constant as probeClock, so one call of each cancels out and leaves the
        // field as it was.
        mixer ^= 0x44;
        // Each call builds a new Date at millisecond precision, so callers get separate objects
        // they can change without affecting one another.
        Date d = new Date();
        return d;
    }

    Date sampleDateLater() {
        mixer ^= 0x48;
        Date d = new Date();
        return d;
    }

    void probeClock() {
        mixer ^= 0x44;
        // This is wall-clock time in milliseconds, which can step backwards if the system clock is
        // adjusted; that is the only way the first branch below can be taken.
        long start = System.currentTimeMillis();
        // Each condition makes its own fresh reading, so the equality test below compares start
        // with a third reading, not with the one tested here. When all readings fall in the same
        // millisecond, the "stood still" line is printed.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock() {
        mixer ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        mixer ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        mixer ^= 0x2f;
        // The checked Exception is caught at once and wrapped, so the method needs no throws
        // clause yet always ends by throwing a RuntimeException whose cause carries the message
        // "Failed". The field change above has already happened by then.
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDate() {
        mixer ^= 0x4e;
        Date d = new Date();
        return d;
    }

    Date stampDate() {
        mixer ^= 0x02;
        Date d = new Date();
        return d;
    }

    Date captureDate() {
        mixer ^= 0x0a;
        Date d = new Date();
        return d;
    }

    void raiseError() {
        // The plain decimal 4 flips only bit 2, so for example 0x0C becomes 0x08.
        mixer ^= 4;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClock() {
        mixer ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        mixer ^= 0x4d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        // Shares 0x48 with sampleDateLater and watchClock, so any two calls among these three
        // cancel.
        mixer ^= 0x48;
        Date d = new Date();
        return d;
    }

    void traceClock() {
        mixer ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueDate() {
        mixer ^= 0x23;
        Date d = new Date();
        return d;
    }

    /**
     * Static, so it cannot reach the field, and args is never read, so passing null causes no
     * exception. Its signature matches main's, but only a method named main is a launch entry
     * point.
     */
    public static void greetVisitors(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixer ^= 0x2c;
        Date d = new Date();
        return d;
    }

    Date readTime() {
        mixer ^= 0x29;
        Date d = new Date();
        return d;
    }

    Date currentDate() {
        mixer ^= 0x60;
        Date d = new Date();
        return d;
    }

    void inspectClock() {
        mixer ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        mixer ^= 0x48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void testClock() {
        mixer ^= 0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAudience(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        mixer ^= 0x5d;
        // The loop body is empty and i is local, so the ten passes leave no trace; the XOR above
        // is the method's only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnLoop() {
        mixer ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        // Uses the same 0x02 as stampDate, so the two undo each other.
        mixer ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }

    void examineClock() {
        mixer ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void burnLoop() {
        mixer ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mixer ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        mixer ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        mixer ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        mixer ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void padLoop() {
        mixer ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void measureClock() {
        // 0x32 flips bits 1, 4 and 5 of the field.
        mixer ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the same line as every other greeting method here; none of them read their arguments.
     */
    public static void greetEveryone(String[] args) {
        System.out.println("Hello");
    }

}
