/*
 * Gathers instance methods that each do one fixed piece of work and then XOR a constant into
 * offset. The work is capturing the current time as a Date, running an empty ten-pass loop,
 * checking the order of successive clock reads and printing a message, or throwing a
 * RuntimeException that wraps a checked one. Static greeting methods print one line and need no
 * instance. Any call order is accepted. Because XOR undoes itself, offset reflects only which
 * methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeSampler4 {


    /**
     * Zero in a new instance and changed only by XOR with constants; a second call to the same
     * method restores the earlier value.
     */
    private int offset;

    void spinIdleDill() {
        // The loop body is empty and runs ten times, so the XOR after it is the method's only
        // effect on state.
        for (int i = 0; i < 10; i++) {

        }
        offset ^= 0x33;
    }

    void spinIdleYucca() {
        for (int i = 0; i < 10; i++) {

        }
        offset ^= 0x5c;
    }

    void raiseWrappedPlover() {
        // offset changes before the throw, so the toggle stays in place after the exception leaves
        // the method.
        offset ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is carried as the cause, so callers see a RuntimeException
            // whose getCause() has message Failed.
            throw new RuntimeException(e);
        }
    }

    Date stampNowRowan() {
        // A fresh Date is made per call and captured before offset changes.
        Date d = new Date();
        offset ^= 0x0f;
        return d;
    }

    /**
     * args is not read, so null is accepted.
     */
    public static void printGreetingOrchid(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleWoad() {
        for (int i = 0; i < 10; i++) {

        }
        offset ^= 0x25;
    }

    void spinIdleVetiver() {
        for (int i = 0; i < 10; i++) {

        }
        offset ^= 0x1e;
    }

    public static void printGreetingSorrel(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftXylem() {
        // h holds the first reading, and each comparison below reads the clock again. If h = 2000
        // and the clock is set back so the next read is 1999, the first branch prints the
        // travelling message.
        long h = System.currentTimeMillis();
        if (System.currentTimeMillis() < h) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == h) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // stampNowAcacia uses the same 0x5a, so one call of each cancels: from 0x01 this gives
        // 0x5b, then stampNowAcacia gives 0x01.
        offset ^= 0x5a;
    }

    Date stampNowMallow() {
        Date d = new Date();
        offset ^= 0x59;
        return d;
    }

    void spinIdleXerus() {
        for (int i = 0; i < 10; i++) {

        }
        offset ^= 0x2a;
    }

    public static void printGreetingFennel(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedCoral() {
        // stampNowThyme XORs the same 0x04, so calling both leaves offset unchanged, even though
        // this one throws.
        offset ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleCumin() {
        for (int i = 0; i < 10; i++) {

        }
        offset ^= 0x20;
    }

    Date stampNowGinger() {
        Date d = new Date();
        offset ^= 0x02;
        return d;
    }

    void checkClockDriftQuince() {
        long h = System.currentTimeMillis();
        if (System.currentTimeMillis() < h) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == h) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        offset ^= 0x57;
    }

    void raiseWrappedJasmine() {
        offset ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedDaisy() {
        offset ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingElder(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingNutmeg(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingIcicle(String[] args) {
        System.out.println("Hello");
    }

    Date stampNowAcacia() {
        Date d = new Date();
        offset ^= 0x5a;
        return d;
    }

    void checkClockDriftHazel() {
        long h = System.currentTimeMillis();
        if (System.currentTimeMillis() < h) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == h) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // Runs after the print on every path, including when the clock went backward.
        offset ^= 0x0d;
    }

    void checkClockDriftRaven() {
        long h = System.currentTimeMillis();
        if (System.currentTimeMillis() < h) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == h) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        offset ^= 0x41;
    }

    public static void printGreetingOlive(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleAnise() {
        for (int i = 0; i < 10; i++) {

        }
        // stampNowVetch XORs the same 0x1a, so running both restores the prior value.
        offset ^= 0x1a;
    }

    Date stampNowZenith() {
        Date d = new Date();
        offset ^= 0x0b;
        return d;
    }

    void checkClockDriftFen() {
        long h = System.currentTimeMillis();
        if (System.currentTimeMillis() < h) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == h) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        offset ^= 0x48;
    }

    void checkClockDriftPoplar() {
        long h = System.currentTimeMillis();
        if (System.currentTimeMillis() < h) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == h) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // Example: from 0x10 this gives 0x10 ^ 0x14 = 0x04.
        offset ^= 0x14;
    }

    void raiseWrappedLichen() {
        offset ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampNowTalus() {
        Date d = new Date();
        offset ^= 0x0a;
        return d;
    }

    Date stampNowThyme() {
        Date d = new Date();
        offset ^= 0x04;
        return d;
    }

    void spinIdleZinnia() {
        for (int i = 0; i < 10; i++) {

        }
        // From 0x45 beforehand, this call returns offset to 0, because a value XORed with itself
        // is 0.
        offset ^= 0x45;
    }

    Date stampNowBasil() {
        Date d = new Date();
        offset ^= 0x2f;
        return d;
    }

    public static void printGreetingTansy(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleBorage() {
        for (int i = 0; i < 10; i++) {

        }
        offset ^= 0x24;
    }

    Date stampNowVetch() {
        Date d = new Date();
        offset ^= 0x1a;
        return d;
    }

    public static void printGreetingSumac(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftKudzu() {
        long h = System.currentTimeMillis();
        if (System.currentTimeMillis() < h) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == h) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // Like the other drift checks, only the printed message depends on the clock; the XOR is
        // the same on every path.
        offset ^= 0x43;
    }

    Date stampNowWhin() {
        Date d = new Date();
        // spinIdleWoad XORs the same 0x25, so one call of each cancels; the Date returned here is
        // unaffected either way.
        offset ^= 0x25;
        return d;
    }
}
