/*
 * Every instance method XORs a constant into one private int, then builds a Date, checks clock
 * readings and prints one of three messages, throws a wrapped exception, or loops ten times doing
 * nothing. The static methods only print "Hello". Nothing reads the int, so its value after a run
 * reflects which methods ran an odd number of times, whatever their order. The printing methods
 * depend on live System.currentTimeMillis readings, so their output can differ between runs with
 * the same calls.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockWatcher5 {
    /**
     * Default 0, changed only by XOR. currentDateA and currentDateG (0x59) cancel each other, as
     * do checkClockDriftE and checkClockDriftJ (0x54), and currentDateF and idleLoopB (0x4c). So
     * calling currentDateA then currentDateG returns checksum to where it was.
     */
    private int checksum;
    /**
     * Needs no instance and ignores the String array, so repeated calls always print the same line
     * and never touch checksum.
     */
    public static void printGreetingA(String s[]){System.out.println("Hello");}
    /**
     * A fresh Date is made per call, holding the current millisecond, and checksum moves by 0x59
     * as a side step.
     */
    Date currentDateA() {checksum^=0x59;
        return new Date();
    }
    Date currentDateB() {checksum^=0x57;
        return new Date();
    }
    Date currentDateC() {checksum^=0x60;
        return new Date();
    }
    public static void printGreetingB(String s[]){System.out.println("Hello");}
    Date currentDateD() {checksum^=0x08;
        return new Date();
    }
    public static void printGreetingC(String s[]){System.out.println("Hello");}
    /**
     * The time is read once into time1 and once more inside each test. A reading earlier than
     * time1 prints the backward message; that happens only when the system clock is moved back. A
     * reading equal to time1 prints "stood still". Anything else, such as time1 = 2000 with
     * readings 2000 and 2003, falls through to "moving forward".
     */
    void checkClockDriftA() {checksum^=0x33;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingD(String s[]){System.out.println("Hello");}
    public static void printGreetingE(String s[]){System.out.println("Hello");}
    Date currentDateE() {checksum^=0x55;
        return new Date();
    }
    /**
     * The throw inside the try is caught at once and thrown again as RuntimeException, so this
     * method never returns normally; the change to checksum is kept.
     */
    void raiseFailureA() {checksum^=0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreetingF(String s[]){System.out.println("Hello");}
    void raiseFailureB() {checksum^=0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDriftB() {checksum^=0x44;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDriftC() {checksum^=0x3b;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateF() {checksum^=0x4c;
        return new Date();
    }
    void checkClockDriftD() {checksum^=0x5e;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateG() {checksum^=0x59;
        return new Date();
    }
    void raiseFailureC() {checksum^=0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDriftE() {checksum^=0x54;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDriftF() {checksum^=0x0a;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDriftG() {checksum^=0x09;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDriftH() {checksum^=0x05;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingG(String s[]){System.out.println("Hello");}
    Date currentDateH() {checksum^=0x23;
        return new Date();
    }
    void raiseFailureD() {checksum^=0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDriftI() {checksum^=0x19;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDriftJ() {checksum^=0x54;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateI() {checksum^=0x4a;
        return new Date();
    }
    Date currentDateJ() {checksum^=0x37;
        return new Date();
    }
    void raiseFailureE() {checksum^=0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateK() {checksum^=0x51;
        return new Date();
    }
    /**
     * Runs ten empty iterations and returns nothing; callers see only checksum ^= 0x5b.
     */
    void idleLoopA() {checksum^=0x5b;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoopB() {checksum^=0x4c;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoopC() {checksum^=0x62;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoopD() {checksum^=0x43;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoopE() {checksum^=0x18;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoopF() {checksum^=0x17;
        for (int i = 0; i < 10; i++) ;
    }
    /**
     * Last of the idle loops; XOR with 0x0f flips only the low four bits of checksum.
     */
    void idleLoopG() {checksum^=0x0f;
        for (int i = 0; i < 10; i++) ;
    }
}
