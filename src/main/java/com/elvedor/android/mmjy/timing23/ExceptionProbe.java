/*
 * Keeps an int that each instance method changes by XOR with a constant of its own before doing
 * its work. The work falls into four kinds: comparing successive wall-clock readings and printing
 * one of three lines, returning a new Date for the current time, running an empty ten-step loop,
 * and throwing. Eight of the methods always throw an unchecked exception, so a caller must catch
 * RuntimeException to carry on after them, though their XOR still takes effect first. Static
 * greeting methods print a line and share no state with the rest.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ExceptionProbe {

    /**
     * Starts at 0, and because XOR is its own inverse, calling the same method twice restores the
     * earlier value and the order of calls never matters. For example, probeClock then raiseError
     * gives 0x23 ^ 0x51 = 0x72, and the value stays 0x72 even though raiseError then throws.
     */
    private int checksum;

    void probeClock() {
        checksum ^= 0x23;
        long start = System.currentTimeMillis();
        // A reading below start means the wall clock was set back between the two calls;
        // currentTimeMillis gives no guarantee of moving forward.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            // Reached when the second reading was not smaller than start. This branch reads the
            // clock a third time, so it prints when that reading still falls in the same
            // millisecond as start, which is common because the calls run back to back.
            System.out.println("Time stood still!");
        }
        else {
            // Reached when neither test matched; for example, start 1000, second reading 1000 and
            // third reading 1001 end here.
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        checksum ^= 0x51;
        try {
            // Thrown and caught in the same block, so it never leaves the method as a checked
            // exception.
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Wrapping keeps the original as the cause, and the wrapper's own message becomes the
            // cause's toString, "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        checksum ^= 0x3f;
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

    void spinLoop() {
        checksum ^= 0x5d;
        // Ten empty passes with a local counter; only the XOR above can be observed.
        for (int i = 0; i < 10; i++) {
        }
    }

    Date readStamp() {
        // Uses 0x4f like reportError, so one readStamp and one reportError together leave the
        // checksum unchanged.
        checksum ^= 0x4f;
        // A fresh Date is built per call, holding the time in milliseconds at which it was
        // created.
        Date d = new Date();
        return d;
    }

    void abortRun() {
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        checksum ^= 0x10;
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

    void reportError() {
        checksum ^= 0x4f;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and never reads args, so even a null array causes no exception.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        checksum ^= 0x2c;
        Date d = new Date();
        return d;
    }

    Date captureDate() {
        checksum ^= 0x27;
        Date d = new Date();
        return d;
    }

    void testClock() {
        // Uses the same constant 0x13 as throwFault, so the two cancel.
        checksum ^= 0x13;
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

    void monitorClock() {
        checksum ^= 0x56;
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

    void raiseIssue() {
        checksum ^= 0x24;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stallLoop() {
        checksum ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void observeClock() {
        checksum ^= 0x0d;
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

    void scanClock() {
        checksum ^= 0x44;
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
        checksum ^= 0x14;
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

    Date readDate() {
        // Uses the same 0x22 as signalFailure, so one call of each restores the checksum.
        checksum ^= 0x22;
        Date d = new Date();
        return d;
    }

    Date currentDate() {
        checksum ^= 0x1e;
        Date d = new Date();
        return d;
    }

    public static void greetGuests(String[] args) {
        System.out.println("Hello");
    }

    void waitLoop() {
        checksum ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints through System.out like every other message here, so all output reaches one stream in
     * call order.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetMembers(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        checksum ^= 0x09;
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

    void throwFault() {
        checksum ^= 0x13;
        try {
            // Every throwing method uses the same message "Failed", so the message cannot tell
            // which one threw; the cause's stack trace can.
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void traceClock() {
        checksum ^= 0x1c;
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

    Date fetchDate() {
        checksum ^= 0x19;
        Date d = new Date();
        return d;
    }

    void signalFailure() {
        checksum ^= 0x22;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void examineClock() {
        // 0x42 flips bits 1 and 6, so for example 0x72 becomes 0x30.
        checksum ^= 0x42;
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

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitors(String[] args) {
        System.out.println("Hello");
    }

    void trapFault() {
        checksum ^= 0x31;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseLoop() {
        // Uses 0x51 like raiseError, so a pauseLoop call undoes raiseError's change.
        checksum ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pumpLoop() {
        checksum ^= 0x0e;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greetPeople(String[] args) {
        // One of several identical static greeters; changing one leaves the others still printing
        // "Hello".
        System.out.println("Hello");
    }

    void watchClock() {
        checksum ^= 0x3a;
        long start = System.currentTimeMillis();
        // Runs the same three-way comparison as the other clock methods; only the constant 0x3a
        // differs.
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
}
