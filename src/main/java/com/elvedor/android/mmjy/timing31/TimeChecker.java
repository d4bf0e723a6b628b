/*
 * Groups small instance routines that each first flip bits of the private state field with an XOR
 * constant and then do one fixed thing. Some compare successive wall-clock readings and print
 * which way time moved, some wrap a checked exception into an unchecked one, some return the
 * current Date, and some run an empty ten-step loop. The static sayHello variants print a greeting
 * and touch no instance state. No method calls another, so calls may come in any order. The only
 * shared data is state, whose value after a series of calls depends only on which methods ran an
 * odd number of times, since XOR is its own inverse.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeChecker {
	/**
	 * Starts at 0 for each new instance and is changed only by XOR, so calling the same method
	 * twice restores the prior value; for example, checkTimeFlow11 gives 0 ^ 99 = 99, and a second
	 * call gives 99 ^ 99 = 0.
	 */
	private int state;
	    /**
	     * Static and never reads its argument, so null or an empty array is accepted; the only
	     * effect is writing the line Hello to standard output.
	     */
	    public static void sayHello8(String[] s) {
        System.out.println("Hello");
    }

	    /**
	     * Reads the wall clock into cur, compares it against a second reading, and, if not
	     * greater, compares it against a third reading, so up to three readings are taken. The
	     * first branch fires only if the clock was set back between readings, and the second only
	     * if no millisecond passed between the first and third readings. Example: cur = 5000,
	     * second read 5000 (cur is not greater), third read 5001 (not equal), so the forward
	     * message prints.
	     */
	    void checkTimeFlow11() {
        state ^= 99;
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
	     * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
	     * RuntimeException that keeps it as the cause, so callers need no throws clause and never
	     * see a normal return. The XOR on state runs first, so that change persists even though
	     * the call fails.
	     */
	    void throwFailure1() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    /**
	     * Returns a new Date built from the wall clock at the moment of the call, to the
	     * millisecond; each call yields a separate object.
	     */
	    Date currentDate1() {
        state ^= 73;
        return new Date();
    }

	    public static void sayHello5(String[] s) {
        System.out.println("Hello");
    }

	    /**
	     * Same three-reading comparison as checkTimeFlow11; its XOR constant 7 equals that of
	     * checkTimeFlow3, so calling both once leaves state unchanged.
	     */
	    void checkTimeFlow9() {
        state ^= 7;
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
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    Date currentDate2() {
        state ^= 85;
        return new Date();
    }

	    void checkTimeFlow6() {
        state ^= 28;
        long cur = System.currentTimeMillis();
        if (cur > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (cur == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	    public static void sayHello4(String[] s) {
        System.out.println("Hello");
    }

	    /**
	     * The loop body is empty and i is local, so apart from the XOR with 42 the call has no
	     * visible effect and always ends after ten iterations.
	     */
	    void spinLoop1() {
        state ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

	    public static void sayHello2(String[] s) {
        System.out.println("Hello");
    }

	    void spinLoop2() {
        state ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

	    void checkTimeFlow1() {
        state ^= 27;
        long cur = System.currentTimeMillis();
        if (cur > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (cur == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	    public static void sayHello3(String[] s) {
        System.out.println("Hello");
    }

	    void throwFailure6() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    void checkTimeFlow12() {
        state ^= 50;
        long cur = System.currentTimeMillis();
        if (cur > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (cur == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	    void spinLoop8() {
        state ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

	    void checkTimeFlow3() {
        state ^= 7;
        long cur = System.currentTimeMillis();
        if (cur > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (cur == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	    void checkTimeFlow2() {
        state ^= 70;
        long cur = System.currentTimeMillis();
        if (cur > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (cur == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	    void throwFailure8() {
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    public static void sayHello6(String[] s) {
        System.out.println("Hello");
    }

	    void checkTimeFlow10() {
        state ^= 98;
        long cur = System.currentTimeMillis();
        if (cur > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (cur == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	    void spinLoop7() {
        state ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

	    /**
	     * The XOR constant 82 matches spinLoop7, so one call of each cancels out: for example,
	     * state 5 becomes 5 ^ 82 = 87, then 87 ^ 82 = 5.
	     */
	    void spinLoop3() {
        state ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

	void checkTimeFlow7() {
        state ^= 39;
        long cur = System.currentTimeMillis();
        if (cur > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (cur == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	    void spinLoop4() {
        state ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

	    void throwFailure2() {
        state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    public static void sayHello1(String[] s) {
        System.out.println("Hello");
    }

	void throwFailure5() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    public static void sayHello9(String[] s) {
        System.out.println("Hello");
    }

	    void spinLoop5() {
        state ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

	    void checkTimeFlow8() {
        state ^= 49;
        long cur = System.currentTimeMillis();
        if (cur > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (cur == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	    void spinLoop6() {
        state ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

	    void checkTimeFlow4() {
        state ^= 32;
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
	 * Uses the same constant 39 as checkTimeFlow7, so calling the pair once each leaves state
	 * unchanged.
	 */
	void checkTimeFlow5() {
        state ^= 39;
        long cur = System.currentTimeMillis();
        if (cur > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (cur == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	void throwFailure7() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public static void sayHello7(String[] s) {
        System.out.println("Hello");
    }

	    void throwFailure3() {
        // The constant 15 here equals that of spinLoop2, so those two calls together leave state
        // as it was.
        state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	    public static void sayHello10(String[] s) {
        System.out.println("Hello");
    }
    /**
     * Stores one clock reading, then compares it with up to two later readings. With before = 500,
     * the first later reading 500 and the second 501, the less-than and equals tests both fail and
     * the forward message prints. A clock set back between the reads sends it to the first branch.
     */
    void checkClockOne() {
        state ^= 0x3;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Gives back a freshly allocated Date set to the current wall-clock time. The XOR into state
     * comes first, so it happens on every call.
     */
    Date currentDateOne() {
        state ^= 0x58;
        return new Date();
    }
    /**
     * Always throws a RuntimeException whose cause is an Exception with the message "Failed". The
     * catch turns the checked exception into an unchecked one, so this method and its callers need
     * no throws clause. State is already toggled by the time the exception leaves.
     */
    void throwWrappedOne() {
        state ^= 0x41;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockTwo() {
        state ^= 0x3e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedTwo() {
        state ^= 0x18;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedThree() {
        state ^= 0x2d;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateTwo() {
        state ^= 0x43;
        return new Date();
    }
    Date currentDateThree() {
        state ^= 0x2;
        return new Date();
    }
    /**
     * Writes Hello to standard output. args is never used, so any array, including null, is
     * accepted.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedFour() {
        // 0x23 is also the constant in throwWrappedSeven, so calling both on one instance restores
        // state. Starting from 0: 0 ^ 0x23 = 0x23, then 0x23 ^ 0x23 = 0.
        state ^= 0x23;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockThree() {
        state ^= 0x1c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFour() {
        state ^= 0x8;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFive() {
        state ^= 0xf;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateFour() {
        state ^= 0xd;
        return new Date();
    }
    Date currentDateFive() {
        state ^= 0x5b;
        return new Date();
    }
    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateSix() {
        state ^= 0x36;
        return new Date();
    }
    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }
    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedSix() {
        state ^= 0x46;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }
    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }
    void checkClockFive() {
        state ^= 0x37;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedSeven() {
        state ^= 0x23;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }
    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedEight() {
        state ^= 0x55;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSix() {
        // 0x48 also appears in spinLoopFive, so a call to each cancels. For example, 0x3 ^ 0x48 =
        // 0x4b, and 0x4b ^ 0x48 = 0x3.
        state ^= 0x48;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateSeven() {
        state ^= 0x4b;
        return new Date();
    }
    Date currentDateEight() {
        state ^= 0x3a;
        return new Date();
    }
    void checkClockSeven() {
        state ^= 0x3d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedNine() {
        state ^= 0x6;
        try { 
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body. The loop yields nothing, and only the XOR into
     * state lasts after the call.
     */
    void spinLoopOne() {
        state ^= 0x56;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopTwo() {
        state ^= 0x3f;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopThree() {
        state ^= 0x19;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopFour() {
        state ^= 0x10;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopFive() {
        state ^= 0x48;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopSix() {
        state ^= 0x6;
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinLoopSeven() {
        state ^= 0xb;
        // 0xb toggles bits 0, 1 and 3, so a state of 0xf becomes 0x4, and a repeat call returns it
        // to 0xf.
        for(int i = 0; i < 10; i++) {
        }
    }
}
