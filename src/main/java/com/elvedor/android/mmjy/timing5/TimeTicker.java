/*
 * Holds a private int checksum that each instance method toggles with a fixed XOR constant, then
 * does one small job: hand back a Date stamped with the current time, compare successive
 * millisecond clock readings and print which way time went, count an empty loop to ten, or always
 * throw. The static printHello methods only print and leave checksum alone. The methods do not
 * depend on each other, and checksum is the only shared state. Because XOR commutes and undoes
 * itself, the final value reflects only which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimeTicker {

    /**
     * Begins at 0, and with constants up to 100 the value stays in 0..127. Equal constants cancel:
     * throwFailure3 and checkClockOrder2 both use 13. getCurrentDate4, throwFailure6 and spinLoop7
     * all use 75, so calling all three gives 0^75^75^75=75.
     */
    private int  checksum=0;

    Date getCurrentDate1(){
        // new Date() after the XOR captures the time at the moment of return, to the millisecond;
        // each call yields a separate object.
        checksum = checksum ^ 80;
        return new Date();
    }
    
    /**
     * Static, so it can be called without an instance and cannot see checksum.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure1(){
        // Toggled before the exception, so a caller that catches the RuntimeException still sees
        // the changed checksum.
        checksum = checksum ^ 95 ;
        try {
            // Thrown and caught inside the same try, so it never escapes as a checked exception;
            // the rethrow below is the method's only exit.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwFailure2(){
        checksum = checksum ^ 68 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockOrder1(){
        checksum = checksum ^ 92 ;
        // t1 is the baseline; the two later calls are separate readings, not one saved value.
        long t1 = System.currentTimeMillis();
        // True only if the system clock moved back between the two readings.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate2(){
        checksum = checksum ^ 8;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure3(){
        checksum = checksum ^ 13 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder2(){
        // 13 matches throwFailure3's constant, so calling both methods leaves checksum unchanged.
        checksum = checksum ^ 13 ;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder3(){
        checksum = checksum ^ 83 ;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder4(){
        checksum = checksum ^ 94 ;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate3(){
        checksum = checksum ^ 9;
        return new Date();
    }
    void checkClockOrder5(){
        checksum = checksum ^ 39 ;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder6(){
        checksum = checksum ^ 29 ;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder7(){
        checksum = checksum ^ 57 ;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure4(){
        checksum = checksum ^ 58 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate4(){
        checksum = checksum ^ 75;
        return new Date();
    }

    void throwFailure5(){
        checksum = checksum ^ 72 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6(){
        checksum = checksum ^ 75 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure7(){
        checksum = checksum ^ 96 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate5(){
        checksum = checksum ^ 71;
        return new Date();
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop1() {
        checksum = checksum ^ 96;
        // i is scoped to the loop, and the body does nothing, so the loop only runs ten empty
        // iterations.
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop2() {
        checksum = checksum ^ 65;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop3() {
        checksum = checksum ^ 36;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop4() {
        checksum = checksum ^ 64;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop5() {
        checksum = checksum ^ 100;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop6() {
        checksum = checksum ^ 54;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop7() {
        // One of three methods using 75, with getCurrentDate4 and throwFailure6; an odd number of
        // calls among them leaves 75 applied.
        checksum = checksum ^ 75;
        for (int i = 0; i < 10; i++) ;
    }
    
    void spinLoop8() {
        checksum = checksum ^ 50;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop9() {
        checksum = checksum ^ 9;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop10() {
        checksum = checksum ^ 32;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop11() {
        checksum = checksum ^ 66;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop12() {
        checksum = checksum ^ 98;
        for (int i = 0; i < 10; i++) ;
    }
}
