/*
 * Defines instance methods that each XOR a private int with their own constant before a fixed
 * action. The actions are: printing a message chosen by comparing System.currentTimeMillis
 * readings, returning a new Date, throwing a RuntimeException that wraps a checked Exception, or
 * running an empty ten-pass loop. Static sayHello methods, interleaved with these, print "Hello"
 * and need no instance. Several methods share a constant, so some pairs of calls cancel each
 * other's effect on the int.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class DateStampProbe {
    /**
     * Each instance starts with 0. All ^= updates happen without synchronization, so the field is
     * only predictable when one thread uses the instance.
     */
    private int scrambleKey;

    /**
     * 93 is also applied by throwWrapped9, so from any starting value, calling both returns the
     * field to that value.
     */
    void checkClock1() {
        scrambleKey ^= 93;

        long start = System.currentTimeMillis();
        // Compares a new reading against start. A smaller value means the wall clock moved back
        // between the calls, and in that case the other two branches are skipped.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello1(String world[]){
    	System.out.println("Hello");
	}
    /**
     * 44 is also used by throwWrapped8: 0 ^ 44 = 44, then 44 ^ 44 = 0. The returned Date reflects
     * the time after the XOR.
     */
    Date currentDate1() {
        scrambleKey ^= 44;
        return new Date();
    }

    public static void sayHello2(String world[]){
    	System.out.println("Hello");
	}

    /**
     * The catch block always rethrows, so control never reaches the end of this method and callers
     * always receive a RuntimeException.
     */
    void throwWrapped1() {
        scrambleKey ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause, so its message Failed and its stack trace
            // are kept in the chain.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        scrambleKey ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String world[]){
    	System.out.println("Hello");
	}

    void throwWrapped3() {
        scrambleKey ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        scrambleKey ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String world[]){
    	System.out.println("Hello");
	}

    Date currentDate2() {
        scrambleKey ^= 74;
        return new Date();
    }

    public static void sayHello5(String world[]){
    	System.out.println("Hello");
	}

    Date currentDate3() {
        scrambleKey ^= 49;
        return new Date();
    }

    void checkClock2() {
        scrambleKey ^= 16;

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
        scrambleKey ^= 15;
        return new Date();
    }

    public static void sayHello6(String world[]){
    	System.out.println("Hello");
	}

    Date currentDate5() {
        scrambleKey ^= 18;
        return new Date();
    }

    void throwWrapped5() {
        scrambleKey ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello7(String world[]){
    	System.out.println("Hello");
	}

    public static void sayHello8(String world[]){
    	System.out.println("Hello");
	}

    Date currentDate6() {
        scrambleKey ^= 98;
        return new Date();
    }

    void throwWrapped6() {
        // Uses 10, as throwWrapped10 does, so two calls split across these methods leave the field
        // unchanged even though both calls throw.
        scrambleKey ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        scrambleKey ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        scrambleKey ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        scrambleKey ^= 13;
        return new Date();
    }

    void checkClock3() {
        scrambleKey ^= 20;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        scrambleKey ^= 6;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello9(String world[]){
    	System.out.println("Hello");
	}
    public static void sayHello10(String world[]){
    	System.out.println("Hello");
	}

    void checkClock5() {
        // 52 matches spinCycle2: from 0, this gives 52 and spinCycle2 gives 0 again. The clock
        // comparison itself ignores the field.
        scrambleKey ^= 52;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped9() {
        scrambleKey ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        scrambleKey ^= 61;
        return new Date();
    }

    void checkClock6() {
        scrambleKey ^= 77;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello11(String world[]){
    	System.out.println("Hello");
	}

    void throwWrapped10() {
        scrambleKey ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fixed ten-pass loop with no body; the XOR is the method's only effect, so the method costs
     * the same on every call.
     */
    void spinCycle1() {
        scrambleKey ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle2() {
        scrambleKey ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle3() {
        scrambleKey ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle4() {
        scrambleKey ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle5() {
        // The last instance method here. 54 appears nowhere else in this class, so no single other
        // call undoes this one.
        scrambleKey ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }
}
