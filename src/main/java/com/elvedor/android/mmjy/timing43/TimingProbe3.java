/*
 * Groups instance methods that each first flip bits of a shared private int with XOR and then do
 * one fixed action: throw a wrapped exception, return a new Date, compare three clock readings, or
 * run an empty loop. Static methods that print a greeting stand apart, since they touch no
 * instance state. No method reads state back or returns it, so callers see only the printed text,
 * the returned Date or the thrown exception. Since XOR is its own inverse and order does not
 * matter, the final state depends only on how many times each constant was applied, counted modulo
 * two.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimingProbe3 {

    /**
     * Starts at 0 on construction and changes only through XOR with a per-method constant.
     * Example: 0 ^ 0x14 = 0x14, and a second 0x14 brings it back to 0.
     */
    private int state;

    void throwFailure1() {
        // The XOR runs before the throw, so the state change stays in place even though this
        // method never returns normally.
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in an unchecked RuntimeException lets this method
            // declare no throws clause; callers get the original Exception as the cause, and every
            // call ends this way.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so it can be called without an instance, with any array or null,
     * and it never changes state.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate1() {
        // Each call builds a new Date holding the time at construction to the millisecond, so two
        // calls give separate objects that may hold equal times.
        state ^= 0x1c;
        return new Date();
    }

    void checkClock1() {
        state ^= 0x44;
        // Each comparison below makes its own fresh clock call, so the equality test uses a third
        // reading. Example: currentTime = 1000, second read 1000 (not less), third read 1001 (not
        // equal), so "moving forward" prints even though the first two readings matched.
        long currentTime=System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a reading below the first one can happen if
        // the system time is set back between the calls.
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        state ^= 0x4d;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure2() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate2() {
        state ^= 0x1b;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure7() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure8() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate3() {
        state ^= 0x35;
        return new Date();
    }

    Date makeDate4() {
        state ^= 0x19;
        return new Date();
    }

    void throwFailure9() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure10() {
        state ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        state ^= 0x2a;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        state ^= 0x64;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure11() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure12() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure13() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate5() {
        state ^= 0x1f;
        return new Date();
    }

    Date makeDate6() {
        state ^= 0x53;
        return new Date();
    }

    Date makeDate7() {
        state ^= 0x1e;
        return new Date();
    }

    Date makeDate8() {
        state ^= 0x06;
        return new Date();
    }

    void checkClock5() {
        state ^= 0x3a;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop1() {
        // The loop body is empty, so the only lasting effect of this method is the XOR on state.
        state ^= 0x2f;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

    void spinLoop2() {
        state ^= 0x14;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

    void spinLoop3() {
        state ^= 0x2a;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

    void spinLoop4() {
        state ^= 0x0a;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

    void spinLoop5() {
        state ^= 0x21;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

    void spinLoop6() {
        state ^= 0x0d;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

    void spinLoop7() {
        state ^= 0x4b;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

    void spinLoop8() {
        state ^= 0x44;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

    void spinLoop9() {
        // 0x2a is also the constant in checkClock3 and spinLoop3, so calling any two of these
        // three leaves state as it was: s ^ 0x2a ^ 0x2a = s.
        state ^= 0x2a;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

}
