/*
 * Groups small, independent probes: static greeters that print a line, methods that return the
 * current time, methods that compare successive wall-clock readings, methods that always fail with
 * a wrapped exception, and empty counting loops. Every instance method first XORs its own constant
 * into the shared checksum field, so that field records which methods have run on the instance,
 * counted modulo two. Because XOR is commutative and self-inverse, call order never changes the
 * final value, and calling the same method twice undoes its contribution. No method calls another,
 * and no call order is required.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ProbeSuite {
    /**
     * Starts at 0, the int default, and is changed only by ^= with small constants. For example,
     * currentDate5 (15) followed by currentDate38 (8) gives 15 ^ 8 = 7, and the reverse order
     * gives the same 7.
     */
    private int checksum;

    /**
     * Static, so it cannot reach checksum and leaves it untouched; args is ignored, so null or an
     * empty array behaves the same.
     */
    public static void sayHello0(String[] args) {
        System.out.println( "Hello" );
    }

    void failPath1() {
        // The XOR runs before the throw, so the checksum change stays even though the method never
        // returns normally.
        checksum ^= 38;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            // Wraps the checked Exception so the method needs no throws clause; callers receive a
            // RuntimeException whose cause is the Exception carrying the message "Failed".
            throw new RuntimeException( ex );
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println( "Hello" );
    }

    void failPath4() {
        checksum ^= 98;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    Date currentDate5() {
        // Each call builds a new Date holding the time of construction in milliseconds since the
        // epoch, so two calls never return the same object.
        checksum ^= 15;
        return new Date( );
    }

    void checkClock6() {
        checksum ^= 57;
        // Three separate clock reads take place: one here, one in the first test and one in the
        // second. The equality branch therefore compares a third reading with last. For example,
        // last = 1000 and then 1001 for the next two reads skips the first branch, fails 1001 ==
        // 1000, and prints the "moving forward" line.
        long last = System.currentTimeMillis();
        if( System.currentTimeMillis() < last )
            System.out.println( "Time travelling, woo hoo!" );
        else if( System.currentTimeMillis() == last )
            System.out.println( "Time stood still!" );
        else
            System.out.println( "Ok, time still moving forward" );
    }

    void checkClock7() {
        checksum ^= 37;
        long last = System.currentTimeMillis();
        if( System.currentTimeMillis() < last )
            System.out.println( "Time travelling, woo hoo!" );
        else if( System.currentTimeMillis() == last )
            System.out.println( "Time stood still!" );
        else
            System.out.println( "Ok, time still moving forward" );
    }

    public static void sayHello9(String[] args) {
        System.out.println( "Hello" );
    }

    Date currentDate10() {
        // Constant 71 matches spin21, so calling both on a fresh instance leaves checksum at 71 ^
        // 71 = 0.
        checksum ^= 71;
        return new Date( );
    }

    void failPath11() {
        checksum ^= 11;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    void checkClock12() {
        checksum ^= 36;
        long last = System.currentTimeMillis();
        if( System.currentTimeMillis() < last )
            System.out.println( "Time travelling, woo hoo!" );
        else if( System.currentTimeMillis() == last )
            System.out.println( "Time stood still!" );
        else
            System.out.println( "Ok, time still moving forward" );
    }

    public static void sayHello13(String[] args) {
        System.out.println( "Hello" );
    }

    void failPath14() {
        checksum ^= 84;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    public static void sayHello16(String[] args) {
        System.out.println( "Hello" );
    }

    Date currentDate17() {
        checksum ^= 67;
        return new Date( );
    }

    public static void sayHello18(String[] args) {
        System.out.println( "Hello" );
    }

    void checkClock20() {
        checksum ^= 18;
        long last = System.currentTimeMillis();
        if( System.currentTimeMillis() < last )
            System.out.println( "Time travelling, woo hoo!" );
        else if( System.currentTimeMillis() == last )
            System.out.println( "Time stood still!" );
        else
            System.out.println( "Ok, time still moving forward" );
    }

    Date currentDate22() {
        // Shares constant 72 with spin29; either one alone gives 72, and the pair together gives
        // 0.
        checksum ^= 72;
        return new Date( );
    }

    void checkClock24() {
        checksum ^= 4;
        long last = System.currentTimeMillis();
        if( System.currentTimeMillis() < last )
            System.out.println( "Time travelling, woo hoo!" );
        else if( System.currentTimeMillis() == last )
            System.out.println( "Time stood still!" );
        else
            System.out.println( "Ok, time still moving forward" );
    }

    void checkClock25() {
        checksum ^= 24;
        long last = System.currentTimeMillis();
        if( System.currentTimeMillis() < last )
            System.out.println( "Time travelling, woo hoo!" );
        else if( System.currentTimeMillis() == last )
            System.out.println( "Time stood still!" );
        else
            System.out.println( "Ok, time still moving forward" );
    }

    public static void sayHello26(String[] args) {
        System.out.println( "Hello" );
    }

    public static void sayHello28(String[] args) {
        System.out.println( "Hello" );
    }

    public static void sayHello30(String[] args) {
        System.out.println( "Hello" );
    }

    void failPath31() {
        checksum ^= 14;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    void failPath32() {
        checksum ^= 9;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    void checkClock33() {
        checksum ^= 50;
        long last = System.currentTimeMillis();
        if( System.currentTimeMillis() < last )
            System.out.println( "Time travelling, woo hoo!" );
        else if( System.currentTimeMillis() == last )
            System.out.println( "Time stood still!" );
        else
            System.out.println( "Ok, time still moving forward" );
    }

    Date currentDate35() {
        checksum ^= 25;
        return new Date( );
    }

    void checkClock36() {
        checksum ^= 48;
        long last = System.currentTimeMillis();
        if( System.currentTimeMillis() < last )
            System.out.println( "Time travelling, woo hoo!" );
        else if( System.currentTimeMillis() == last )
            System.out.println( "Time stood still!" );
        else
            System.out.println( "Ok, time still moving forward" );
    }

    void checkClock37() {
        checksum ^= 87;
        long last = System.currentTimeMillis();
        if( System.currentTimeMillis() < last )
            System.out.println( "Time travelling, woo hoo!" );
        else if( System.currentTimeMillis() == last )
            System.out.println( "Time stood still!" );
        else
            System.out.println( "Ok, time still moving forward" );
    }

    Date currentDate38() {
        checksum ^= 8;
        return new Date( );
    }

    public static void sayHello39(String[] args) {
        System.out.println( "Hello" );
    }

    void spin27() {
        checksum ^= 75;
        // The loop body is empty and i is local, so the method's only lasting effect is the XOR
        // above. It runs exactly ten iterations, with i going from 0 to 9.
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin3() {
        checksum ^= 81;
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin15() {
        checksum ^= 32;
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin29() {
        checksum ^= 72;
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin34() {
        checksum ^= 38;
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin8() {
        checksum ^= 88;
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin19() {
        checksum ^= 28;
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin21() {
        checksum ^= 71;
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin23() {
        // Uses 8, the same constant as currentDate38, so this method and that one cancel each
        // other in checksum.
        checksum ^= 8;
        for (int i= 0; i < 10;i++) {

        }
    }

}
