/*
 * Repeats the same pattern of self-contained helpers: instance methods toggle one private flags
 * field by XOR and then throw, return the current Date, print how two clock readings compare, or
 * loop ten times doing nothing, while the static methods print Hello. Calls are independent of
 * each other and of order, and flags is the only state they share.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class TimeGuard {
    /**
     * Begins at 0 for each new instance; throwFailure1 (73) and currentDate1 (81) give 73 ^ 81 =
     * 24, and throwFailure4, which applies 24, then returns it to 0.
     */
    private int flags;
    /**
     * The thrown RuntimeException carries the checked Exception as its cause, so getCause() yields
     * the Failed exception for callers that inspect it.
     */
    void throwFailure1(){flags ^= 73;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    public static void printHello1(String[] args){System.out.println("Hello");}
    public static void printHello2(String[] args){System.out.println("Hello");}
    void throwFailure2(){flags ^= 61;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    public static void printHello3(String[] args){System.out.println("Hello");}
    public static void printHello4(String[] args){System.out.println("Hello");}
    public static void printHello5(String[] args){System.out.println("Hello");}
    Date currentDate1(){flags ^= 81;return new Date();}
    public static void printHello6(String[] args){System.out.println("Hello");}
    void throwFailure3(){flags ^= 93;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    public static void printHello7(String[] args){System.out.println("Hello");}
    void throwFailure4(){flags ^= 24;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    Date currentDate2(){flags ^= 69;return new Date();}
    /**
     * Which message prints depends on clock resolution and timing, so repeated calls may print
     * different lines; nothing is returned or stored apart from flags.
     */
    void checkClock1(){flags ^= 76;long l = System.currentTimeMillis();if (System.currentTimeMillis() < l) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == l) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
    public static void printHello8(String[] args){System.out.println("Hello");}
    public static void printHello9(String[] args){System.out.println("Hello");}
    public static void printHello10(String[] args){System.out.println("Hello");}
    /**
     * Applying 2 flips only the second-lowest bit, so two calls to this method restore flags.
     */
    void throwFailure5(){flags ^= 2;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void throwFailure6(){flags ^= 86;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void checkClock2(){flags ^= 29;long l = System.currentTimeMillis();if (System.currentTimeMillis() < l) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == l) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
    Date currentDate3(){flags ^= 19;return new Date();}
    void checkClock3(){flags ^= 48;long l = System.currentTimeMillis();if (System.currentTimeMillis() < l) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == l) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
    public static void printHello11(String[] args){System.out.println("Hello");}
    Date currentDate4(){flags ^= 65;return new Date();}
    public static void printHello12(String[] args){System.out.println("Hello");}
    public static void printHello13(String[] args){System.out.println("Hello");}
    public static void printHello14(String[] args){System.out.println("Hello");}
    void throwFailure7(){flags ^= 23;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    /**
     * Every call builds a separate Date, so results taken a moment apart may compare as equal when
     * the clock has not yet advanced.
     */
    Date currentDate5(){flags ^= 68;return new Date();}
    void checkClock4(){flags ^= 95;long l = System.currentTimeMillis();if (System.currentTimeMillis() < l) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == l) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
    void throwFailure8(){flags ^= 96;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    Date currentDate6(){flags ^= 84;return new Date();}
    void spin1(){flags ^= 52;for (int i = 0; i < 10 ; i++) {}}
    /**
     * Uses 86 like throwFailure6, so one call of each leaves flags unchanged.
     */
    void spin2(){flags ^= 86;for (int i = 0; i < 10 ; i++) {}}
    void spin3(){flags ^= 34;for (int i = 0; i < 10 ; i++) {}}
    void spin4(){flags ^= 11;for (int i = 0; i < 10 ; i++) {}}
    void spin5(){flags ^= 46;for (int i = 0; i < 10 ; i++) {}}
    void spin6(){flags ^= 8;for (int i = 0; i < 10 ; i++) {}}
    void spin7(){flags ^= 58;for (int i = 0; i < 10 ; i++) {}}
    /**
     * Last of the spin helpers; like the rest it runs exactly ten empty iterations, from i = 0 to
     * 9, then returns.
     */
    void spin8(){flags ^= 37;for (int i = 0; i < 10 ; i++) {}}
}
