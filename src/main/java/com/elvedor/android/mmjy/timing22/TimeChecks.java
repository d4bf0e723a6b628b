/*
 * Groups small methods that never call one another. The readDate methods return the current time
 * as a Date, the failAndRethrow methods always throw, and the checkClock methods compare
 * successive millisecond clock readings and print a verdict. The printHello methods print a line,
 * and the spinLoop methods count to ten. Every instance method first XORs its own constant into
 * the shared state field, so the final value depends only on which methods ran an odd number of
 * times, not on their order.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeChecks
{
    /**
     * Every instance method flips bits here with XOR, which is its own inverse, so two calls to
     * the same method cancel out. For readDate0, 0 ^ 20 = 20 and then 20 ^ 20 = 0. As an int field
     * it starts at 0.
     */
    private int state;

    /**
     * Each call allocates a new Date set to the clock at the moment of construction, so two calls
     * a millisecond apart give unequal objects. The state update happens even if the caller
     * ignores the result.
     */
    Date	readDate0	()					{state^=20;return new Date();}
    /**
     * Wraps a checked Exception with message "Failed" in an unchecked RuntimeException, so no
     * throws clause is needed; callers catch a RuntimeException whose getCause() is the original.
     * The XOR runs before the throw, so state changes on every call even though the method never
     * returns normally.
     */
    void	failAndRethrow1	()				{state^=35;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    /**
     * Static and never reads args, so null or an empty array is accepted. It touches no instance
     * state and can run without an instance.
     */
    public static void printHello2(String[] args) {System.out.println("Hello");}
    void	failAndRethrow3	()				{state^=48;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    Date	readDate4	()					{state^=55;return new Date();}
    public static void printHello9(String[] args) {System.out.println("Hello");}
    /**
     * Each comparison reads the clock afresh, so the two tests use different readings. With before
     * = 1000, a second read of 1000 fails the < test, and a third read of 1001 then fails the ==
     * test, so the forward message prints. The backward message appears only if the wall clock is
     * set back between reads.
     */
    void	checkClock10	()				{state^=92;long before=System.currentTimeMillis();if(System.currentTimeMillis()<before)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==before)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    void	checkClock11	()				{state^=37;long before=System.currentTimeMillis();if(System.currentTimeMillis()<before)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==before)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    void	checkClock12	()				{state^=87;long before=System.currentTimeMillis();if(System.currentTimeMillis()<before)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==before)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    Date	readDate13	()				{state^=16;return new Date();}
    public static void printHello14(String[] args) {System.out.println("Hello");}
    Date	readDate15	()				{state^=35;return new Date();}
    void	checkClock17	()				{state^=6;long before=System.currentTimeMillis();if(System.currentTimeMillis()<before)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==before)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    Date	readDate18	()					{state^=96;return new Date();}
    Date	readDate19	()				{state^=51;return new Date();}
    void	failAndRethrow20	()			{state^=72;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    Date	readDate22	()					{state^=48;return new Date();}
    Date	readDate23	()					{state^=15;return new Date();}
    void	failAndRethrow24	()			{state^=92;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printHello25(String[] args) {System.out.println("Hello");}
    Date	readDate26	()					{state^=62;return new Date();}
    public static void printHello27(String[] args) {System.out.println("Hello");}
    void	failAndRethrow29	()			{state^=25;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printHello30(String[] args) {System.out.println("Hello");}
    void	failAndRethrow31	()			{state^=99;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printHello33(String[] args) {System.out.println("Hello");}
    Date	readDate34	()					{state^=53;return new Date();}
    void	failAndRethrow35	()			{state^=35;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printHello36(String[] args) {System.out.println("Hello");}
    public static void printHello37(String[] args) {System.out.println("Hello");}
    Date	readDate38	()					{state^=19;return new Date();}
    /**
     * The loop has an empty body and runs i from 0 to 9, so the XOR into state is its only lasting
     * effect.
     */
    void	spinLoop7	()					{state^=65;for(int i=0;i<10;++i);}
    void    spinLoop32	()					{state^=100;for(int i=0;i<10;++i);}
    void    spinLoop16	()					{state^=100;for(int i=0;i<10;++i);}
    void    spinLoop39	()					{state^=7;for(int i=0;i<10;++i);}
    void    spinLoop6	()					{state^=39;for(int i=0;i<10;++i);}
    void    spinLoop5	()					{state^=90;for(int i=0;i<10;++i);}
    void    spinLoop28	()					{state^=64;for(int i=0;i<10;++i);}
    void    spinLoop21	()					{state^=34;for(int i=0;i<10;++i);}
    void    spinLoop8	()					{state^=27;for(int i=0;i<10;++i);}
}
