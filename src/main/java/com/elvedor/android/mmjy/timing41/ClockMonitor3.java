/*
 * Instance methods that each XOR one private int with a fixed constant, then do one thing: compare
 * successive clock reads and print the result, throw a wrapped exception, return the current Date,
 * or spin through an empty ten-step loop. The static greeting methods print one line and never
 * touch that int. Calls are independent and need no order. Whatever sequence runs, the int equals
 * the XOR of the constants of all calls, with any pair of identical calls cancelling out.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockMonitor3 {
    
    /**
     * Holds 0 until the first call. Each method flips fixed bits, so the value after a run is
     * order-free: checkClock0 then raiseFailure3 gives 0x0c ^ 0x20 = 0x2c, and reversing them also
     * gives 0x2c. The updates are unsynchronized, so concurrent use of one instance needs outside
     * locking.
     */
    private int mixState;

    // Compare the clock against an earlier sample.
    void checkClock0() {
        // The XOR comes first, so the field changes whichever of the three messages is printed.
        this.mixState = this.mixState ^ 0x0c;
        // One sample is kept; each test below calls currentTimeMillis again, so up to three reads
        // occur and the two tests may see different values.
        long startMs = System.currentTimeMillis();
        // Reachable because the wall clock can be moved back between reads. Example with startMs =
        // 2000: a reread of 1999 prints the time-travelling message. A reread of 2000 passes on to
        // the equal test, which reads again and prints stood still only if it still sees 2000.
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second reread is not equal to startMs. That includes a backward
            // jump that happened after the first test passed, so this message alone does not prove
            // time moved forward.
            System.out.println("Ok, time still moving forward");
        }
    }

    // Compare the clock against an earlier sample.
    void checkClock2() {
        this.mixState = this.mixState ^ 0x45;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure3() {
        // Applied before the throw, so the flip survives the exception.
        this.mixState = this.mixState ^ 0x20;
        try {
            // The checked Exception is caught on the spot and rethrown inside a RuntimeException.
            // Callers need no catch or throws clause but always receive an unchecked exception
            // with the Failed exception as its cause.
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailure4() {
        this.mixState = this.mixState ^ 0x12;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    // Compare the clock against an earlier sample.
    void checkClock5() {
        this.mixState = this.mixState ^ 0x38;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        this.mixState = this.mixState ^ 0x18;
        // Returns a newly allocated Date holding the current time in milliseconds since the epoch;
        // each call yields its own object.
        return new Date();
    }

    void raiseFailure7() {
        this.mixState = this.mixState ^ 0x43;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    // Compare the clock against an earlier sample.
    void checkClock8() {
        this.mixState = this.mixState ^ 0x09;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        this.mixState = this.mixState ^ 0x1f;
        return new Date();
    }

    Date currentDate10() {
        this.mixState = this.mixState ^ 0x63;
        return new Date();
    }

    // Compare the clock against an earlier sample.
    void checkClock11() {
        this.mixState = this.mixState ^ 0x49;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure13() {
        this.mixState = this.mixState ^ 0x42;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailure14() {
        this.mixState = this.mixState ^ 0x0f;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailure15() {
        this.mixState = this.mixState ^ 0x4e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailure16() {
        this.mixState = this.mixState ^ 0x54;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailure18() {
        // Like every raiseFailure method, this one cannot complete normally, so code after a call
        // to it in the same block runs only if the RuntimeException is caught.
        this.mixState = this.mixState ^ 0x3e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    // Compare the clock against an earlier sample.
    void checkClock20() {
        this.mixState = this.mixState ^ 0x17;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate21() {
        this.mixState = this.mixState ^ 0x1c;
        return new Date();
    }

    /**
     * Static and stateless: args is ignored, and mixState cannot be reached without an instance.
     */
    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure25() {
        this.mixState = this.mixState ^ 0x31;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure30() {
        this.mixState = this.mixState ^ 0x0a;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHello31(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello32(String[] args) {
        System.out.println("Hello");
    }

    // Compare the clock against an earlier sample.
    void checkClock34() {
        // The checkClock variants differ only in this constant, so the field is the only place
        // where the choice of variant leaves a trace.
        this.mixState = this.mixState ^ 0x5b;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Compare the clock against an earlier sample.
    void checkClock35() {
        this.mixState = this.mixState ^ 0x19;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello36(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate37() {
        this.mixState = this.mixState ^ 0x4a;
        return new Date();
    }

    void raiseFailure38() {
        this.mixState = this.mixState ^ 0x09;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    // Compare the clock against an earlier sample.
    void checkClock39() {
        this.mixState = this.mixState ^ 0x41;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdle26() {
        this.mixState = this.mixState ^ 0x3a;
        // Runs exactly ten empty iterations; apart from the XOR above, the method has no effect a
        // caller can observe.
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle28() {
        this.mixState = this.mixState ^ 0x51;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle24() {
        this.mixState = this.mixState ^ 0x53;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle12() {
        this.mixState = this.mixState ^ 0x06;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle1() {
        this.mixState = this.mixState ^ 0x64;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle33() {
        this.mixState = this.mixState ^ 0x36;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle27() {
        this.mixState = this.mixState ^ 0x03;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle23() {
        this.mixState = this.mixState ^ 0x2c;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle19() {
        this.mixState = this.mixState ^ 0x15;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle17() {
        // Like the other idle methods, it alters mixState once and returns as soon as its loop
        // ends.
        this.mixState = this.mixState ^ 0x4b;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
