/*
 * Holds routines keyed to a private hashState: each instance method XORs hashState with a fixed
 * constant and then does one fixed job. It either returns a new Date for now, throws a
 * RuntimeException whose cause is a checked Exception, compares successive system clock reads and
 * prints one of three lines, or counts locally to ten. Nothing is passed in, and only the Date
 * methods return a value, so no call order is required. The static print methods print the same
 * greeting whatever array they get and leave hashState alone.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class FaultReporter {
    /**
     * Changed only by XOR, so its value is the XOR of the constants of methods called an odd
     * number of times. For example, reportTimeJump and failWithNote both use 0x52 and undo each
     * other.
     */
    private int hashState;

    void raiseWrappedFault() {
        // Toggled before the throw, so the change survives the exception that always follows.
        this.hashState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the thrown Exception as its cause, so its stack trace
            // and the message Failed remain available to whoever catches it.
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        // Same output as printWelcome; the parameter is never read, so any array, including null,
        // is accepted.
        System.out.println("Hello");
    }

    void reportTimeJump() {
        this.hashState ^= 0x52;
        long startTime = System.currentTimeMillis();
        // The three-way test reads the clock separately for each comparison. Example: with start
        // 5000, a second read of 4999 after the system time is set back prints the travelling
        // line; otherwise a third read decides between equal and later.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeFreeze() {
        this.hashState ^= 0x3;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeDrift() {
        this.hashState ^= 0x21;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] p) {
        System.out.println("Hello");
    }

    Date currentTimestamp(){
        this.hashState ^= 0x4e;
        // A new Date is made on every call, so two results are distinct objects even when they
        // hold the same millisecond.
        Date date = new Date();
        return date;
    }

    void failWithCause() {
        this.hashState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithReason() {
        this.hashState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeRate() {
        this.hashState ^= 0x46;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] s) {
        System.out.println("Hello");
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot(){
        this.hashState ^= 0x63;
        Date date = new Date();
        return date;
    }

    Date dateSample(){
        this.hashState ^= 0x23;
        Date date = new Date();
        return date;
    }

    Date dateReading(){
        this.hashState ^= 0x4b;
        Date date = new Date();
        return date;
    }

    void failWithTrace() {
        this.hashState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkew() {
        this.hashState ^= 0x11;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp(){
        this.hashState ^= 0x37;
        Date date = new Date();
        return date;
    }

    void checkTimeOrder() {
        // 0x7 is reused by idleCycleC, so one call of each returns hashState to its prior value.
        this.hashState ^= 0x7;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateValue(){
        this.hashState ^= 0x5a;
        Date date = new Date();
        return date;
    }

    void checkTimeTicks() {
        this.hashState ^= 0x35;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithMessage() {
        this.hashState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateMarker(){
        this.hashState ^= 0x39;
        Date date = new Date();
        return date;
    }

    public static void printCaution(String[] arr) {
        System.out.println("Hello");
    }

    Date dateCapture(){
        this.hashState ^= 0x44;
        Date date = new Date();
        return date;
    }

    Date dateEcho(){
        this.hashState ^= 0x50;
        Date date = new Date();
        return date;
    }

    void failWithCode() {
        this.hashState ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printVersion(String[] args) {
        System.out.println("Hello");
    }

    void failWithDetail() {
        this.hashState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printUsage(String[] w) {
        System.out.println("Hello");
    }

    public static void printHelp(String[] args) {
        System.out.println("Hello");
    }

    void failWithNote() {
        // Same constant as reportTimeJump; calling both once cancels their effect on hashState.
        this.hashState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCredits(String[] output) {
        System.out.println("Hello");
    }

    void idleCycleA() {
        // 0x8 is used by idleCycleA, idleCycleE and idleCycleF. Example from 0: after A it is 8,
        // after E it is 0 again, after F it is 8, so an odd number of these calls leaves bit 0x8
        // flipped.
        this.hashState ^= 0x8;
        int slotIdx0 = 0;
        // Counts from 0 to exactly 10 with a local variable; nothing escapes, so the loop has no
        // effect visible outside the method.
        while (slotIdx0 < 10) {
            slotIdx0++;
        }
    }

    void idleCycleB() {
        this.hashState ^= 0x49;
        int x = 0;
        while (x < 10) {
            x++;
        }
    }

    void idleCycleC() {
        this.hashState ^= 0x7;
        int slotIdx2 = 0;
        while (slotIdx2 < 10) {
            slotIdx2++;
        }
    }

    void idleCycleD() {
        // 0x2 is used only here within this class.
        this.hashState ^= 0x2;
        int i3 = 0;
        while (i3 < 10) {
            i3++;
        }
    }

    void idleCycleE() {
        this.hashState ^= 0x8;
        int slotIdx4 = 0;
        while (slotIdx4 < 10) {
            slotIdx4++;
        }
    }

    void idleCycleF() {
        this.hashState ^= 0x8;
        int val5 = 0;
        // Like the other idleCycle methods, it ends with the counter at 10 and returns nothing.
        while (val5 < 10) {
            val5++;
        }
    }
}
