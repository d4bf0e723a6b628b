/*
 * Monitors the clock through instance methods that toggle one private int with XOR masks before
 * acting. Depending on the method, the action is returning a new Date, printing how three
 * successive currentTimeMillis() reads relate, wrapping a checked Exception in a thrown
 * RuntimeException, or looping ten times. Static greet methods print "Hello" independently of any
 * instance. Call order never changes the checksum, only how often each mask is applied.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockMonitor {
    /**
     * Defaults to 0 and changes only through XOR. For example, failWithMonitor and
     * checkMonitorPause both use 0x19, so calling each once restores the starting value.
     */
    private int monitorChecksum;

    void failWithMonitor() {
        // The toggle precedes the throw and so persists after the exception leaves the method.
        monitorChecksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // getCause() returns the original Exception, and the RuntimeException message becomes
            // "java.lang.Exception: Failed", taken from the cause's toString().
            throw new RuntimeException(e);
        }
    }

    void checkMonitorOrder() {
        monitorChecksum ^= 0x4F;
        // First of three reads. The < and == tests each call currentTimeMillis() anew, so they
        // compare startTime against two separate later values.
        long startTime = System.currentTimeMillis();
        // Reachable only when the system clock is set backwards between reads, since
        // currentTimeMillis() is wall-clock based.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkMonitorSkew() {
        monitorChecksum ^= 0x20;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, with no access to monitorChecksum. Output is identical for any args, null included.
     */
    public static void greetMonitor(String[] args) {
        System.out.println("Hello");
    }

    Date getMonitorDate() {
        monitorChecksum ^= 0x3A;
        // Returns a new Date for the current millisecond after toggling with 0x3A, so each caller
        // owns its instance.
        return new Date();
    }

    void failWithMonitorTrap() {
        monitorChecksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithMonitorSnag() {
        monitorChecksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMonitorStamp() {
        monitorChecksum ^= 0x17;
        return new Date();
    }

    void failWithMonitorFault() {
        monitorChecksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkMonitorFlow() {
        monitorChecksum ^= 0xE;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetMonitorUser(String[] args) {
        System.out.println("Hello");
    }

    Date getMonitorTime() {
        // 0x32 is also used by checkMonitorRate and spinMonitorSeven. Calling all three nets one
        // 0x32 toggle, since 0x32 ^ 0x32 ^ 0x32 = 0x32.
        monitorChecksum ^= 0x32;
        return new Date();
    }

    public static void greetMonitorDay(String[] args) {
        System.out.println("Hello");
    }

    void checkMonitorLapse() {
        monitorChecksum ^= 0x4;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetMonitorNight(String[] args) {
        System.out.println("Hello");
    }

    Date getMonitorReading() {
        monitorChecksum ^= 0x55;
        return new Date();
    }

    public static void greetMonitorEarly(String[] args) {
        System.out.println("Hello");
    }

    void checkMonitorRate() {
        monitorChecksum ^= 0x32;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetMonitorLate(String[] args) {
        System.out.println("Hello");
    }

    void failWithMonitorChain() {
        monitorChecksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMonitorValue() {
        monitorChecksum ^= 0x1C;
        return new Date();
    }

    public static void greetMonitorEvening(String[] args) {
        System.out.println("Hello");
    }

    void failWithMonitorJolt() {
        monitorChecksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithMonitorCrash() {
        monitorChecksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMonitorMoment() {
        // Worked toggle: from 0, 0x40 sets the field to 64, and getMonitorSample's 0x3D afterwards
        // gives 0x40 ^ 0x3D = 0x7D.
        monitorChecksum ^= 0x40;
        return new Date();
    }

    Date getMonitorSample() {
        monitorChecksum ^= 0x3D;
        return new Date();
    }

    public static void greetMonitorMorning(String[] args) {
        System.out.println("Hello");
    }

    void checkMonitorPause() {
        monitorChecksum ^= 0x19;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithMonitorTrace() {
        monitorChecksum ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinMonitorOne() {
        // The toggle is the first step. The loop then counts i from 0 to 9 without touching any
        // field.
        monitorChecksum ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMonitorTwo() {
        monitorChecksum ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMonitorThree() {
        monitorChecksum ^= 0x2B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMonitorFour() {
        monitorChecksum ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMonitorSeven() {
        monitorChecksum ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMonitorSix() {
        monitorChecksum ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMonitorFive() {
        monitorChecksum ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMonitorEight() {
        monitorChecksum ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMonitorNine() {
        monitorChecksum ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMonitorTen() {
        monitorChecksum ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMonitorEleven() {
        // From 0x30, left by spinMonitorTen, 0x30 ^ 0xA gives 0x3A. That equals getMonitorDate's
        // mask, so a following getMonitorDate call would return the field to 0.
        monitorChecksum ^= 0xA;
        for (int i = 0; i < 10; i++) {
        }
    }
}
