/*
 * The methods come in five kinds: date builders, clock comparers, empty loops, throwers and static
 * greeting printers. Each instance method XORs its own constant into one private int before doing
 * its work. Calls are independent; the int is their only shared state. A clock comparer takes one
 * System.currentTimeMillis reading, then takes fresh ones for each test. The throwers always end
 * in an unchecked exception after the XOR has already been applied.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class DateStamper {
    /**
     * Begins at 0 and only flips under XOR. currentDateA, checkClockDriftD and currentDateE all
     * use 0x4a, so calling all three from 0 leaves 0x4a, not zero. raiseFailureA and raiseFailureC
     * (0x09) cancel each other, and so do raiseFailureE and raiseFailureG (0x37).
     */
    private int mask;
    /**
     * Always ends by throwing RuntimeException with the checked "Failed" Exception as its cause,
     * so a caller must catch RuntimeException to carry on. mask has already changed by then.
     */
    void raiseFailureA() {mask^=0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static, so it can't reach mask; it prints one line and ignores the array it is given.
     */
    public static void printGreetingA(String s[]){System.out.println("Hello");}
    /**
     * Builds a new Date from the current time on every call; callers may change the returned
     * object without affecting later calls.
     */
    Date currentDateA() {mask^=0x4a;
        return new Date();
    }
    /**
     * If the second reading equals time1, the equality test runs with a third reading, which may
     * have moved on. For example, time1 = 500, then 500, then 501 prints "moving forward", never
     * "stood still". "stood still" needs all three readings to fall in one millisecond.
     */
    void checkClockDriftA() {mask^=0x0d;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailureB() {mask^=0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailureC() {mask^=0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailureD() {mask^=0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreetingB(String s[]){System.out.println("Hello");}
    void raiseFailureE() {mask^=0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDriftB() {mask^=0x2d;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailureF() {mask^=0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreetingC(String s[]){System.out.println("Hello");}
    void raiseFailureG() {mask^=0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDriftC() {mask^=0x10;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateB() {mask^=0x18;
        return new Date();
    }
    void checkClockDriftD() {mask^=0x4a;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateC() {mask^=0x4f;
        return new Date();
    }
    Date currentDateD() {mask^=0x59;
        return new Date();
    }
    void checkClockDriftE() {mask^=0x25;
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
    void raiseFailureH() {mask^=0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailureI() {mask^=0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailureJ() {mask^=0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateE() {mask^=0x4a;
        return new Date();
    }
    void checkClockDriftF() {mask^=0x22;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailureK() {mask^=0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreetingE(String s[]){System.out.println("Hello");}
    Date currentDateF() {mask^=0x2a;
        return new Date();
    }
    Date currentDateG() {mask^=0x5c;
        return new Date();
    }
    void checkClockDriftG() {mask^=0x22;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateH() {mask^=0x5d;
        return new Date();
    }
    public static void printGreetingF(String s[]){System.out.println("Hello");}
    public static void printGreetingG(String s[]){System.out.println("Hello");}
    void checkClockDriftH() {mask^=0x01;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Ten empty iterations with no result to return; the only visible effect of the call is mask
     * ^= 0x53.
     */
    void idleLoopA() {mask^=0x53;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoopB() {mask^=0x61;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoopC() {mask^=0x42;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoopD() {mask^=0x1a;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoopE() {mask^=0x32;
        for (int i = 0; i < 10; i++) ;
    }
    /**
     * Same as the other idle loops; XORing 0x4e twice brings mask back to its earlier value.
     */
    void idleLoopF() {mask^=0x4e;
        for (int i = 0; i < 10; i++) ;
    }
}
