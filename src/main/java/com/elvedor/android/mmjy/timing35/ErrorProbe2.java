/*
 * Keeps a single private int that each instance method XORs with its own constant before one
 * short, independent action. The actions are reading the clock up to three times and printing how
 * the readings compared, creating a Date, throwing a checked Exception wrapped as a
 * RuntimeException, or spinning through ten empty iterations. The static printHello methods print
 * a fixed line and never see the int. No method depends on another having run. The int's final
 * value is the XOR of the constants of the methods called an odd number of times, whatever the
 * order.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ErrorProbe2 {
    /**
     * Begins at 0. Three methods here use 29, so calling all three gives 0 ^ 29 ^ 29 ^ 29 = 29,
     * while calling any two of them gives 0.
     */
    private int state;

    public ErrorProbe2() {
    }

    /**
     * Reads the clock once into first and again in each comparison. A result of "Time stood
     * still!" therefore means the second and third reads matched first, and a backwards clock step
     * is the only way into the first branch.
     */
    void checkTimeOrder1() {
        this.state ^= 29;
        long first = System.currentTimeMillis();
        // The right-hand read happens after first, so this holds only when the system clock moved
        // backwards in between.
        if(System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkTimeOrder2() {
        this.state ^= 49;
        long first = System.currentTimeMillis();
        if(System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Ignores its array argument, so null is accepted; prints a fixed line and, being static,
     * cannot change state.
     */
    public static void printHello1(String[] x) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is wrapped in a RuntimeException with the
     * original as its cause, so callers need no throws clause but can still reach the "Failed"
     * message through getCause().
     */
    void throwWrapped1() {
        this.state ^= 98;
        // The throw and catch sit in the same block, so the catch always runs and the rethrow is
        // certain.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        this.state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date with the current time on every call; the XOR happens first, so state
     * changes whether or not the caller keeps the result.
     */
    Date getCurrentDate1() {
        this.state ^= 77;
        return new Date();
    }

    public static void printHello2(String[] x) {
        System.out.println("Hello");
    }

    /**
     * Third method with constant 29, alongside checkTimeOrder1 and checkTimeOrder4, so any two of
     * the three cancel in state.
     */
    Date getCurrentDate2() {
        this.state ^= 29;
        return new Date();
    }

    void checkTimeOrder3() {
        this.state ^= 15;
        long first = System.currentTimeMillis();
        if(System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrapped3() {
        this.state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate3() {
        this.state ^= 37;
        return new Date();
    }

    void checkTimeOrder4() {
        this.state ^= 29;
        long first = System.currentTimeMillis();
        if(System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrapped4() {
        this.state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] x) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        this.state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] x) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] x) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        this.state ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 22 like checkTimeOrder6, so calling both leaves state unchanged.
     */
    void checkTimeOrder5() {
        this.state ^= 22;
        long first = System.currentTimeMillis();
        if(System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkTimeOrder6() {
        this.state ^= 22;
        long first = System.currentTimeMillis();
        if(System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkTimeOrder7() {
        this.state ^= 23;
        long first = System.currentTimeMillis();
        if(System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello6(String[] x) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] x) {
        System.out.println("Hello");
    }

    /**
     * Shares 72 with getCurrentDate6; the two cancel each other in state.
     */
    Date getCurrentDate4() {
        this.state ^= 72;
        return new Date();
    }

    void throwWrapped7() {
        this.state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder8() {
        this.state ^= 21;
        long first = System.currentTimeMillis();
        if(System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrapped8() {
        this.state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate5() {
        this.state ^= 95;
        return new Date();
    }

    Date getCurrentDate6() {
        this.state ^= 72;
        return new Date();
    }

    void checkTimeOrder9() {
        this.state ^= 51;
        long first = System.currentTimeMillis();
        if(System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * XOR with 1 toggles only the lowest bit, so each call flips state between odd and even and
     * leaves every other bit alone.
     */
    void throwWrapped9() {
        this.state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; nothing but the XOR above has an effect.
     */
    void spinLoop1() {
        this.state ^= 34;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop2() {
        this.state ^= 30;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop3() {
        this.state ^= 14;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop4() {
        this.state ^= 89;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop5() {
        this.state ^= 13;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop6() {
        this.state ^= 85;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop7() {
        this.state ^= 98;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop8() {
        this.state ^= 62;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Last spin loop; same shape as the others, with constant 48.
     */
    void spinLoop9() {
        this.state ^= 48;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }
}
