/*
 * Holds the same kind of standalone routines as the other timing class, with its own private state
 * and its own XOR constants. They are clock comparisons that print a message, failures that
 * rethrow a wrapped exception, Date factories, empty loops and static greeting printers. No method
 * calls another or branches on state, so calls may come in any order. The only rule kept is that
 * state equals the XOR of the constants of the methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class DateProbe4 {
	/**
	 * Per-instance and starting at 0; for example, currentDate5 then currentDate6 give 0 ^ 91 =
	 * 91, then 91 ^ 100 = 63.
	 */
	private int state;
	    public static void sayHello4(String[] s) {
        System.out.println("Hello");
    }

	    /**
	     * Returns a new Date set from the wall clock at the moment of the call; every call yields
	     * a separate object.
	     */
	    Date currentDate5() {
        state ^= 91;
        return new Date();
    }

	    void spinLoop7() {
        state ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

	public static void sayHello6(String[] s) {
        System.out.println("Hello");
    }

	    /**
	     * Never returns normally: the local checked Exception is caught and rethrown inside a
	     * RuntimeException that keeps it as the cause for stack traces. The XOR on state has
	     * already happened by then.
	     */
	    void throwFailure9() {
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    void spinLoop5() {
        state ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

	void throwFailure5() {
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    /**
	     * Reads the clock into cur and compares it with a second reading for the backwards case
	     * and a third reading for the equal case. For cur = 200, a second reading of 200 and a
	     * third of 201, neither condition holds and the forward message prints.
	     */
	    void checkTimeFlow5() {
        state ^= 14;
        long cur = System.currentTimeMillis();
        if (cur > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (cur == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	    /**
	     * Static greeter whose argument is never read, so null is accepted.
	     */
	    public static void sayHello10(String[] s) {
        System.out.println("Hello");
    }

	    /**
	     * Its constant 68 equals that of currentDate1, so calling both once restores state.
	     */
	    void throwFailure1() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    /**
	     * Shares the constant 43 with throwFailure7, so one call to each cancels out on state.
	     */
	    void throwFailure8() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    void checkTimeFlow1() {
        state ^= 86;
        long cur = System.currentTimeMillis();
        if (cur > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (cur == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	    public static void sayHello11(String[] s) {
        System.out.println("Hello");
    }

	    Date currentDate6() {
        state ^= 100;
        return new Date();
    }

	    void throwFailure6() {
        state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    public static void sayHello5(String[] s) {
        System.out.println("Hello");
    }

	    /**
	     * XORs with 32, the same constant as throwFailure2; the loop itself only counts i from 0
	     * to 9.
	     */
	    void spinLoop8() {
        state ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

	    public static void sayHello2(String[] s) {
        System.out.println("Hello");
    }

	    Date currentDate4() {
        state ^= 66;
        return new Date();
    }

	    void spinLoop2() {
        state ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

	    public static void sayHello3(String[] s) {
        System.out.println("Hello");
    }

	    Date currentDate2() {
        state ^= 72;
        return new Date();
    }

	    Date currentDate3() {
        state ^= 83;
        return new Date();
    }

	    void spinLoop4() {
        state ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

	    public static void sayHello12(String[] s) {
        System.out.println("Hello");
    }

	    void throwFailure3() {
        state ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    void spinLoop1() {
        state ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

	    public static void sayHello7(String[] s) {
        System.out.println("Hello");
    }

	    void checkTimeFlow4() {
        state ^= 46;
        long cur = System.currentTimeMillis();
        if (cur > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (cur == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	    void spinLoop3() {
        state ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

	    void throwFailure7() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    void throwFailure2() {
        state ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public static void sayHello9(String[] s) {
        System.out.println("Hello");
    }

	    /**
	     * The constant 46 matches checkTimeFlow4, so calling the pair once each leaves state
	     * unchanged.
	     */
	    void checkTimeFlow3() {
        state ^= 46;
        long cur = System.currentTimeMillis();
        if (cur > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (cur == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	    void throwFailure4() {
        state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    Date currentDate1() {
        state ^= 68;
        return new Date();
    }

	    void checkTimeFlow2() {
        state ^= 89;
        long cur = System.currentTimeMillis();
        if (cur > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (cur == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void sayHello8(String[] s) {
        System.out.println("Hello");
    }

	public static void sayHello1(String[] s) {
        System.out.println("Hello");
    }

	    void spinLoop6() {
        state ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }
}
