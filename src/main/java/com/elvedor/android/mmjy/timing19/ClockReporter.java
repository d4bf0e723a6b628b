/*
 * Holds the same kinds of routines as the other timing classes, each instance method first XORing
 * its own constant into a private int, state. Clock checks print one of three messages from
 * successive System.currentTimeMillis readings, date getters hand back fresh Date objects, failure
 * routines throw a wrapped exception every time, and spin loops count to ten. Calls are
 * independent and may run in any order; several constants repeat, so some method pairs cancel each
 * other in state.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockReporter
{
	/**
	 * Private and only ever XORed, so its value after any sequence of calls is the XOR of the
	 * constants of methods called an odd number of times; repeated constants such as 76 in
	 * failWrapped2 and checkClockOrder25 cancel.
	 */
	private int	state;

	/**
	 * state is toggled before the throw, so a caller that catches the RuntimeException still sees
	 * 0x12 applied; the original Exception is kept as its cause.
	 */
	void failWrapped0() { state ^= 0x12; try { throw new Exception("Failed"); } catch (Exception e) {  throw new RuntimeException(e);} 
	}
	public static void sayHello1(String[] args) { System.out.println("Hello");
	}
	void failWrapped2() { state ^= 76; try { throw new Exception("Failed"); } catch (Exception e) {  throw new RuntimeException(e);} 
	}
	/**
	 * The saved reading is compared with two further calls, not one. Trace: time is 500, the <
	 * check reads 501 and fails, the == check reads 501 and is false, so the moving-forward
	 * message prints; the stood-still message needs the third reading to still equal time.
	 */
	void checkClockOrder3() { state ^= 0x37; long time = System.currentTimeMillis(); if (System.currentTimeMillis() < time) { 
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == time) {      
			System.out.println("Time stood still!");} else {                                                             
			System.out.println("Ok, time still moving forward");                                                   
		}                                                                                                          
	}
	void checkClockOrder4() { state ^= 5; long time = System.currentTimeMillis(); if (System.currentTimeMillis() < time) {  
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == time) {      
			System.out.println("Time stood still!");} else {                                                             
			System.out.println("Ok, time still moving forward");                                                   
		}                                                                                                          
	}
	void failWrapped5() { state ^= 71; try { throw new Exception("Failed"); } catch (Exception e) {  throw new RuntimeException(e);} 
	}
	public static void sayHello6(String[] args) { System.out.println("Hello");
	}
	public static void sayHello7(String[] args) { System.out.println("Hello");
	}
	void failWrapped8() { state ^= 97; try { throw new Exception("Failed"); } catch (Exception e) {  throw new RuntimeException(e);} 
	}
	void checkClockOrder11() { state ^= 0x19; long time = System.currentTimeMillis(); if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!" ); } else if (System.currentTimeMillis() == time) {      
			System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward" ) ;   
		}                                                                                                          
	}
	void failWrapped12() { state ^= 77; try { throw new Exception("Failed"); } catch (Exception e) {  throw new RuntimeException(e);} 
	}
	/**
	 * Toggles 32, as spinLoop26 does, so calling both returns state to its earlier value; the Date
	 * reflects the moment of the call.
	 */
	Date currentDate13() { state ^= 32; return new Date();          
	}
	public static void sayHello17(String[] args) { System.out.println("Hello");
	}
	void checkClockOrder19() { state ^= 95; long time = System.currentTimeMillis(); if (System.currentTimeMillis() < time) { 
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == time) {      
			System.out.println("Time stood still!");} else {                                                             
			System.out.println( "Ok, time still moving forward");                                                   
		}                                                                                                          
	}
	public static void sayHello20( String[] args) { System.out.println("Hello");
	}
	Date currentDate22()                          { state ^= 56; return new Date();          
	}
	public static void sayHello23( String[] args) { System.out.println("Hello");
	}
	void failWrapped24() { state ^= 53; try { throw new Exception("Failed"); } catch (Exception e) {  throw new RuntimeException(e);} 
	}
	/**
	 * The 76 here matches failWrapped2, so running both leaves state unchanged, while the printed
	 * message depends only on the clock readings.
	 */
	void checkClockOrder25() { state ^= 76; long time = System.currentTimeMillis(); if (System.currentTimeMillis() < time) {  
		System.out.println("Time travelling, woo hoo!" ); } else if (System.currentTimeMillis() == time) {      
		System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward" ) ;   
	}                                                                                                         
	}
	void failWrapped27() { state ^= 44; try { throw new Exception("Failed"); } catch (Exception e) {  throw new RuntimeException(e);} 
	}
	public static void sayHello28( String[] args) { System.out.println("Hello");
	}
	Date currentDate29()                          { state ^= 85; return new Date();          
	}
	void checkClockOrder30() { state ^= 20; long time = System.currentTimeMillis(); if (System.currentTimeMillis() < time) {  
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == time) {      
		System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward" ) ;   
	}                                                                                                          
	}
	Date currentDate31()                          { state ^= 34; return new Date();          
	}
	Date currentDate33()                          { state ^= 80; return new Date();          
	}
	Date currentDate34()                          { state ^= 64; return new Date();          
	}
	/**
	 * 88 is shared with spinLoop15; each call takes three separate clock readings, so back-to-back
	 * calls may print different messages.
	 */
	void checkClockOrder35() { state ^= 88; long time = System.currentTimeMillis(); if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!" ); } else if (System.currentTimeMillis() == time) {      
			System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward" ) ;   
		}                                                                                                          
	}
	void failWrapped36() { state ^= 53; try { throw new Exception("Failed"); } catch (Exception e) {  throw new RuntimeException(e);} 
	}
	public static void sayHello37( String[] args) { System.out.println("Hello");
	}
	/**
	 * Toggles 64, the same as currentDate34, so one call of each cancels even though this one
	 * always throws.
	 */
	void failWrapped38() { state ^= 64; try { throw new Exception("Failed"); } catch (Exception e) {  throw new RuntimeException(e);} 
	}
	/**
	 * Empty body, ten fixed passes; with 89 here, 0 ^ 89 = 89 and a second call returns state to
	 * 0.
	 */
	void spinLoop21() { state ^= 89; for ( int i = 0; i < 10; i++ ) { ; }
	}
	void spinLoop39() { state ^= 94; for ( int i = 0; i < 10; i++ ) { ; }
	}
	void spinLoop26() { state ^= 32; for ( int i = 0; i < 10; i++ ) { ; }
	}
	void spinLoop14() { state ^= 0x1a; for ( int i = 0; i < 10; i++ ) { ; }
	}
	void spinLoop32() { state ^= 0x3d; for ( int i = 0; i < 10; i++ ) { ; }
	}
	void spinLoop18() { state ^= 5; for ( int i = 0; i < 10; i++ ) { ; }
	}
	void spinLoop15() { state ^= 88; for ( int i = 0; i < 10; i++ ) { ; }
	}
	void spinLoop16() { state ^= 67; for ( int i = 0; i < 10; i++ ) { ; }
	}
	void spinLoop10() { state ^= 47; for ( int i = 0; i < 10; i++ ) { ; }
	}
	/**
	 * Toggles 79; combined with spinLoop10's 47 the pair gives 79 ^ 47 = 96.
	 */
	void spinLoop9()  { state ^= 79; for ( int i = 0; i < 10; i++ ) { ; }
	}

}
