/*
 * Has the same structure as the other timing classes in this package. Each instance method XORs
 * its own constant into the private xorState and then throws, reports on the clock, returns a new
 * Date or runs an empty loop. The static printHello methods never touch the field. Since each XOR
 * undoes itself, the field's value is fixed by which constants have been applied an odd number of
 * times, whatever the order of the calls.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockProbe2 {

  /**
   * This field is separate from the one in FaultClock, and each ClockProbe2 instance has its own,
   * so calls on one object never change another's. Starting from 0, it can only take values below
   * 0x80 because every constant here is at most 0x61.
   */
  private int xorState;

    void raiseFaultOne() {
        // The XOR happens before the exception is created, so a caller that catches the failure
        // still sees xorState changed by 0x2e.
        xorState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping turns the checked Exception into an unchecked one, so this method can be
            // called without try or throws; the original is kept as the cause.
            throw new RuntimeException(ex);
        }
    }

    void raiseFaultTwo() {
        xorState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOne() {
        xorState ^= 0x60;
        // The clock is read once into start and then twice more in the if tests, so each test
        // compares start against a different, later reading.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This line is reached only if the second read was not below start. The third read may
            // still differ from the second, so "Ok, time still moving forward" only means the
            // third reading was above start.
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateOne() {
        xorState ^= 0x1;
        // Each call builds a new Date from the current time; the XOR with 0x1 flips only the
        // lowest bit of xorState.
        return new Date();
    }

    void checkClockTwo() {
        xorState ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * This is static, so it can be called without an instance and has no effect on any xorState;
     * args is never read, so even null is accepted.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockThree() {
        xorState ^= 0x22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateTwo() {
        xorState ^= 0x49;
        return new Date();
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFour() {
        xorState ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseFaultThree() {
        xorState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFaultFour() {
        xorState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFaultFive() {
        xorState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFaultSix() {
        xorState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateThree() {
        // Worked example: from 0, this method gives 0x5b and currentDateFour then gives 0x5b ^
        // 0x31 = 0x6a. Calling them in the reverse order also ends at 0x6a.
        xorState ^= 0x5b;
        return new Date();
    }

    Date currentDateFour() {
        xorState ^= 0x31;
        return new Date();
    }

    void checkClockFive() {
        xorState ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void raiseFaultSeven() {
        xorState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFaultEight() {
        xorState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFaultNine() {
        xorState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFive() {
        xorState ^= 0x52;
        return new Date();
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    void raiseFaultTen() {
        xorState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopOne() {
        // The loop bound of 10 is fixed and the body is empty, so the time taken does not depend
        // on xorState or on any argument.
        xorState ^= 0x61;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopTwo() {
        xorState ^= 0x46;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopThree() {
        xorState ^= 0x50;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopFour() {
        xorState ^= 0x15;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopFive() {
        xorState ^= 0x40;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopSix() {
        xorState ^= 0x34;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopSeven() {
        xorState ^= 0xd;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Of all the methods in this class, only the XOR changes anything here; the loop variable goes
     * away when the method returns.
     */
    void spinLoopEight() {
        xorState ^= 0x35;
        for (int i = 0; i < 10; i++) {

        }
    }

}
