/*
 * Groups instance methods that each XOR one private int with a fixed constant and then do one
 * small fixed action: build a Date for the current time, compare System.currentTimeMillis readings
 * and print a message, throw a wrapped exception, or run an empty ten-pass loop. The static
 * sayHello methods only print "Hello" and touch no instance state. The int is the only state the
 * instance methods share. Because XOR is commutative and self-inverse, the int's value after any
 * run of calls depends only on which constants were applied an odd number of times, not on the
 * order of the calls.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeSkewProbe {    
	/**
	 * Static and stateless: the array argument is never read, so null or empty input behaves the
	 * same, and each call writes one line to standard output.
	 */
	public static void sayHello1(String world[]){
		System.out.println("Hello");
	}
	

    /**
     * Starts at 0 as an int field and changes only through ^= in the instance methods below.
     * Applying the same constant twice restores it, e.g. 0 ^ 48 = 48, then 48 ^ 48 = 0. The
     * read-modify-write is not atomic, so concurrent calls on one instance can lose updates.
     */
    private int scrambleKey;
    public static void sayHello2(String world[]){
    	System.out.println("Hello");
	}
    
    /**
     * Applies its constant, then returns a new Date holding the current time to the millisecond;
     * every call yields a separate mutable object.
     */
    Date currentDate1() {
        scrambleKey ^= 48;
        return new Date();
    }

    Date currentDate2() {
        scrambleKey ^= 61;
        return new Date();
    }
    public static void sayHello3(String world[]){
    	System.out.println("Hello");
	}

    /**
     * Takes one baseline reading and then up to two more. The second reading selects the backward
     * branch. Only if it is not smaller does a third, separate reading decide between equal and
     * forward.
     */
    void checkClock1() {
        scrambleKey ^= 69;

        long start = System.currentTimeMillis();
        // A later reading can be smaller than start only if the system wall clock is set back
        // between the two calls, since currentTimeMillis follows wall-clock time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    
     /**
      * Never returns normally: every call ends by throwing an unchecked exception, so callers need
      * no throws clause.
      */
     void throwWrapped1() {
        // Runs before the try, so the field change remains after the exception leaves the method.
        scrambleKey ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the checked exception with message Failed reachable
            // through getCause() on whatever callers catch.
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        scrambleKey ^= 2;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello4(String world[]){
    	System.out.println("Hello");
	}

     void throwWrapped2() {
        scrambleKey ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello5(String world[]){
    	System.out.println("Hello");
	}

    void checkClock3() {
        scrambleKey ^= 18;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        scrambleKey ^= 33;
        return new Date();
    }

    void checkClock4() {
        scrambleKey ^= 30;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        scrambleKey ^= 59;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
        // Uses 69, the same constant as checkClock1 and currentDate4, so calling any two of these
        // three leaves the field as it was.
        scrambleKey ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        // Shares 49 with checkClock8: starting from 0, this call gives 49 and checkClock8 then
        // gives 0 again.
        scrambleKey ^= 49;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello6(String world[]){
    	System.out.println("Hello");
	}

    void checkClock7() {
        scrambleKey ^= 64;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello7(String world[]){
    	System.out.println("Hello");
	}
    public static void sayHello8(String world[]){
    	System.out.println("Hello");
	}
    public static void sayHello9(String world[]){
    	System.out.println("Hello");
	}

    void checkClock8() {
        scrambleKey ^= 49;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        scrambleKey ^= 38;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock10() {
        scrambleKey ^= 28;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        scrambleKey ^= 69;
        return new Date();
    }

    void throwWrapped4() {
        scrambleKey ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello10(String world[]){
    	System.out.println("Hello");
	}
    public static void sayHello11(String world[]){
    	System.out.println("Hello");
	}

    void throwWrapped5() {
        scrambleKey ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void sayHello12(String world[]){
    	System.out.println("Hello");
	}

    /**
     * Applies its constant and runs a loop whose body is empty; the only lasting effect is on the
     * field.
     */
    void spinCycle1() {
        scrambleKey ^= 52;
        // The counter exists only inside the loop and takes the values 0 through 9, ten passes.
        // The bound is fixed, so the count never depends on input.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle2() {
        scrambleKey ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle3() {
        scrambleKey ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle4() {
        scrambleKey ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle5() {
        scrambleKey ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle6() {
        scrambleKey ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle7() {
        scrambleKey ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle8() {
        scrambleKey ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle9() {
        // 26 also appears in spinCycle3, so those two calls cancel: 26 ^ 26 = 0 leaves every bit
        // as before.
        scrambleKey ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }
}
