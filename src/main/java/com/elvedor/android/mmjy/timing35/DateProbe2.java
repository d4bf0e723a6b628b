/*
 * Holds a private int that each instance method XORs with a fixed constant before running one
 * small, independent action. It either prints which of three orderings successive clock reads fell
 * into, returns a new Date, throws an Exception wrapped in a RuntimeException, or loops ten times
 * doing nothing. The static printHello methods only print and leave the int alone. Methods share
 * nothing but that int, and since XOR order does not matter, any call sequence gives the same
 * final value for the same set of calls.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class DateProbe2 {
    /**
     * Defaults to 0; repeated constants cancel, for example 0 ^ 53 ^ 20 = 33, and getCurrentDate3
     * then XORs 33 back to 0.
     */
    private int state;

    public DateProbe2() {
    }

    /**
     * Flips state by 53 and then always fails. The checked Exception is caught immediately and
     * rethrown as a RuntimeException carrying it as the cause, so the method never completes
     * normally.
     */
    void throwWrapped1() {
        this.state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        this.state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Saves one clock reading and then reads the clock anew in each test, so the equality test can
     * fail because of time that passed after the less-than test. With first = 500 and later reads
     * of 500 and 501, the last message prints.
     */
    void checkTimeOrder1() {
        this.state ^= 74;
        long first = System.currentTimeMillis();
        // True only if the system clock was set back between the two reads; currentTimeMillis is
        // wall-clock time and may jump in either direction.
        if(System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * A new Date is built on every call from the current time, so callers may change the returned
     * object without affecting later results.
     */
    Date getCurrentDate1() {
        this.state ^= 32;
        return new Date();
    }

    Date getCurrentDate2() {
        this.state ^= 59;
        return new Date();
    }

    /**
     * The parameter is never dereferenced, so null and empty arrays behave the same; static, so
     * state is untouched.
     */
    public static void printHello1(String[] x) {
        System.out.println("Hello");
    }

    void checkTimeOrder2() {
        this.state ^= 17;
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
     * Its constant 33 equals 53 ^ 20, so after throwWrapped1 and throwWrapped2 this call returns
     * state to its earlier value.
     */
    Date getCurrentDate3() {
        this.state ^= 33;
        return new Date();
    }

    void throwWrapped3() {
        this.state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder3() {
        this.state ^= 59;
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
        this.state ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder4() {
        this.state ^= 71;
        long first = System.currentTimeMillis();
        if(System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrapped5() {
        this.state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] x) {
        System.out.println("Hello");
    }

    void checkTimeOrder5() {
        this.state ^= 73;
        long first = System.currentTimeMillis();
        if(System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello3(String[] x) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] x) {
        System.out.println("Hello");
    }

    Date getCurrentDate4() {
        this.state ^= 43;
        return new Date();
    }

    Date getCurrentDate5() {
        this.state ^= 8;
        return new Date();
    }

    public static void printHello5(String[] x) {
        System.out.println("Hello");
    }

    Date getCurrentDate6() {
        this.state ^= 11;
        return new Date();
    }

    void checkTimeOrder6() {
        this.state ^= 42;
        long first = System.currentTimeMillis();
        if(System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getCurrentDate7() {
        this.state ^= 88;
        return new Date();
    }

    public static void printHello6(String[] x) {
        System.out.println("Hello");
    }

    void checkTimeOrder7() {
        this.state ^= 25;
        long first = System.currentTimeMillis();
        if(System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello7(String[] x) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations; the XOR above is the only lasting effect.
     */
    void spinLoop1() {
        this.state ^= 35;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Same constant 35 as spinLoop1, so calling both leaves state unchanged.
     */
    void spinLoop2() {
        this.state ^= 35;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop3() {
        this.state ^= 26;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop4() {
        this.state ^= 24;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop5() {
        this.state ^= 85;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop6() {
        this.state ^= 22;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop7() {
        this.state ^= 27;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop8() {
        this.state ^= 57;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop9() {
        this.state ^= 74;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop10() {
        this.state ^= 56;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop11() {
        this.state ^= 27;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Shares 85 with spinLoop5; an even number of calls across the two cancels out.
     */
    void spinLoop12() {
        this.state ^= 85;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinLoop13() {
        this.state ^= 99;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Ends the set of spin loops; only its constant 40 sets it apart.
     */
    void spinLoop14() {
        this.state ^= 40;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }
}
