/*
 * A plain class with the same family of helpers: each instance method XORs a fixed constant into
 * this instance's private checksum and then returns a new Date, throws a wrapped exception, spins
 * an empty loop or prints a clock comparison. The static sayHello methods only print and share no
 * state. Each TimeUtils object keeps its own checksum, so calls on one instance never affect
 * another.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeUtils {
    /**
     * Takes one clock reading, then re-reads the clock for each comparison, so which of the three
     * messages prints can depend on a tick between the second and third readings.
     */
    void checkClock0() {
        checksum ^= 67;
        long time = System.currentTimeMillis();
        // The wall clock can be set backwards between reads, so this first branch is reachable.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Always ends in a RuntimeException whose cause is the checked "Failed" Exception; the XOR
     * with 94 has already been applied when it propagates.
     */
    void throwFailure1() {
        checksum ^= 94;
        try {
            throw new Exception("Failed"); 
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Returns a Date for the current instant after toggling checksum with 42; two calls leave
     * checksum as it was.
     */
    Date currentDate2() {
        checksum ^= 42;
        return new Date();
    }
    
    void throwFailure3() {
        checksum ^= 74;
        try {
            throw new Exception("Failed"); 
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * The argument is ignored, so a null array is accepted; the method only writes "Hello".
     */
    public static void sayHello4(String[] x) {
        System.out.println("Hello");    
    }
    
    public static void sayHello5(String[] x) {
        System.out.println("Hello");    
    }
    
    Date currentDate6() {
        checksum ^= 28;
        return new Date();
    }
    
    public static void sayHello7(String[] x) {
        System.out.println("Hello");    
    }
    
    void throwFailure8() {
        checksum ^= 7;
        try {
            throw new Exception("Failed"); 
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void throwFailure9() {
        checksum ^= 38;
        try {
            throw new Exception("Failed"); 
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Runs ten empty iterations; only the XOR with 18 lasts.
     */
    void spin10() {
        checksum ^= 18;
        for (int xxx = 0; xxx < 10; xxx++)
            ;
    }
    
    public static void sayHello11(String[] x) {
        System.out.println("Hello");    
    }
    
    /**
     * Same throwing pattern; callers that want to continue must catch RuntimeException, and
     * checksum keeps the XOR with 43.
     */
    void throwFailure12() {
        checksum ^= 43;
        try {
            throw new Exception("Failed"); 
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    Date currentDate13() {
        checksum ^= 11;
        return new Date();
    }
    
    void throwFailure14() {
        checksum ^= 24;
        try {
            throw new Exception("Failed"); 
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void spin15() {
        checksum ^= 93;
        for (int xxx = 0; xxx < 10; xxx++)
            ;
    }
    
    Date currentDate16() {
        checksum ^= 43;
        return new Date();
    }
    
    void throwFailure17() {
        checksum ^= 92;
        try {
            throw new Exception("Failed"); 
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void throwFailure18() {
        checksum ^= 86;
        try {
            throw new Exception("Failed"); 
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void spin19() {
        checksum ^= 41;
        for (int xxx = 0; xxx < 10; xxx++)
            ;    
    }
    
    /**
     * Starts at 0 for each new instance; e.g. checkClock0 (67) then currentDate2 (42) gives 67 ^
     * 42 = 105, in either order.
     */
    private int checksum;
    
    /**
     * Toggles with 8, the only helper in this class using that constant, then prints one clock
     * message.
     */
    void checkClock20() {
        checksum ^= 8;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void sayHello21(String[] x) {
        System.out.println("Hello");    
    }
    
    Date currentDate22() {
        checksum ^= 50;
        return new Date();
    }
    
    public static void sayHello23(String[] x) {
        System.out.println("Hello");    
    }
    
    /**
     * Toggles checksum with 100 and spins ten empty iterations.
     */
    void spin24() {
        checksum ^= 100;
        for (int xxx = 0; xxx < 10; xxx++)
            ;                 
    }
    
    public static void sayHello25(String[] x) {
        System.out.println("Hello");    
    }
    
    /**
     * Uses 94 like throwFailure1, so one call of each leaves checksum unchanged even though both
     * throw.
     */
    void throwFailure26() {
        checksum ^= 94;
        try {
            throw new Exception("Failed"); 
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void throwFailure27() {
        checksum ^= 38;
        try {
            throw new Exception("Failed"); 
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Toggles with 73 before the three-way clock comparison; no value is returned.
     */
    void checkClock28() {
        checksum ^= 73;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date currentDate29() {
        checksum ^= 30;
        return new Date();
    }
    
    void checkClock30() {
        checksum ^= 2;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClock31() {
        checksum ^= 6;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * spin32 and spin33 differ only in their constants, 46 and 50; 50 is also used by
     * currentDate22, so a call to spin33 and one to currentDate22 cancel each other.
     */
    void spin32() {
        checksum ^= 46;
        for (int xxx = 0; xxx < 10; xxx++)
            ;
    }
    
    void spin33() {
        checksum ^= 50;
        for (int xxx = 0; xxx < 10; xxx++)
            ;
    }
    
    /**
     * Returns the current Date; the XOR with 24 also matches throwFailure14's constant.
     */
    Date currentDate34() {
        checksum ^= 24;
        return new Date();
    }
    
    void throwFailure35() {
        checksum ^= 13;
        try {
            throw new Exception("Failed"); 
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public static void sayHello36(String[] x) {
        System.out.println("Hello");    
    }
    
    void throwFailure37() {
        checksum ^= 47;
        try {
            throw new Exception("Failed"); 
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    Date currentDate38() {
        checksum ^= 45;
        return new Date();
    }
    
    /**
     * The last of the throwing helpers; the XOR with 70 stays applied after the RuntimeException
     * escapes.
     */
    void throwFailure39() {
        checksum ^= 70;
        try {
            throw new Exception("Failed"); 
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
