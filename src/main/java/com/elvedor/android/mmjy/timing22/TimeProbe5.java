/*
 * A set of independent methods that share only the state field, which each instance method changes
 * by XOR before doing its work. That work is one of four things: returning a fresh Date, throwing
 * a wrapped exception, comparing successive clock readings and printing a verdict, or counting to
 * ten. The static printHello methods print a fixed line and leave state alone. No method depends
 * on another having been called first.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeProbe5
{
    /**
     * Changed only by XOR, so equal constants cancel: readDate13 and readDate14 both use 77, and
     * calling each once leaves state where it was.
     */
    private int state;

    /**
     * Returns a new Date per call, holding the time at construction, after first XORing 61 into
     * state.
     */
    Date	readDate0	()					{state^=61;return new Date();}
    /**
     * Static; args is never read, so null is accepted, and the only effect is one printed line.
     */
    public static void printHello2(String[] args) {System.out.println("Hello");}
    /**
     * Each branch test reads the clock again. If before is 5000 and the system clock is set back
     * so the next read gives 4999, the backward message prints; otherwise either the equal or the
     * forward message prints, depending on the later reads.
     */
    void	checkClock4	()					{state^=66;long before=System.currentTimeMillis();if(System.currentTimeMillis()<before)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==before)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause. The XOR with 83 has already applied.
     */
    void	failAndRethrow5	()				{state^=83;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printHello6(String[] args) {System.out.println("Hello");}
    void	failAndRethrow7	()				{state^=7;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    Date	readDate8	()					{state^=69;return new Date();}
    Date	readDate9	()					{state^=85;return new Date();}
    public static void printHello10(String[] args) {System.out.println("Hello");}
    Date	readDate12	()					{state^=38;return new Date();}
    Date	readDate13	()					{state^=77;return new Date();}
    /**
     * Uses the same constant as readDate13, so a call to each restores state.
     */
    Date	readDate14	()					{state^=77;return new Date();}
    void	failAndRethrow15	()			{state^=18;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    Date	readDate18	()					{state^=27;return new Date();}
    public static void printHello19(String[] args) {System.out.println("Hello");}
    Date	readDate21	()					{state^=43;return new Date();}
    void	failAndRethrow22	()			{state^=85;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printHello23(String[] args) {System.out.println("Hello");}
    Date	readDate24	()					{state^=19;return new Date();}
    void	failAndRethrow25	()			{state^=2;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void	failAndRethrow26	()			{state^=88;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    /**
     * Same three-read comparison as checkClock4, with 12 as its XOR constant.
     */
    void	checkClock27	()				{state^=12;long before=System.currentTimeMillis();if(System.currentTimeMillis()<before)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==before)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    public static void printHello28(String[] args) {System.out.println("Hello");}
    Date	readDate30	()					{state^=19;return new Date();}
    Date	readDate31	()					{state^=29;return new Date();}
    Date	readDate32	()					{state^=13;return new Date();}
    void	checkClock33	()				{state^=76;long before=System.currentTimeMillis();if(System.currentTimeMillis()<before)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==before)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    void	checkClock35	()				{state^=25;long before=System.currentTimeMillis();if(System.currentTimeMillis()<before)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==before)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    void	failAndRethrow36	()			{state^=67;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void	failAndRethrow38	()			{state^=51;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printHello39(String[] args) {System.out.println("Hello");}
    /**
     * The loop body is empty, so the ten iterations (i from 0 to 9) leave no effect beyond the XOR
     * with 69.
     */
    void    spinLoop17	()					{state^=69;for(int i=0;i<10;++i);}
    void    spinLoop11	()					{state^=5;for(int i=0;i<10;++i);}
    void	spinLoop3	()					{state^=99;for(int i=0;i<10;++i);}
    void	spinLoop34	()					{state^=85;for(int i=0;i<10;++i);}
    void    spinLoop20	()					{state^=52;for(int i=0;i<10;++i);}
    /**
     * Shares 99 with spinLoop3, so calling both once leaves state unchanged, since 99 ^ 99 = 0.
     */
    void    spinLoop16	()					{state^=99;for(int i=0;i<10;++i);}
    void    spinLoop1	()					{state^=91;for(int i=0;i<10;++i);}
    void    spinLoop37	()					{state^=31;for(int i=0;i<10;++i);}
    void	spinLoop29	()					{state^=2;for(int i=0;i<10;++i);}
}
