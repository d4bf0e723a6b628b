/*
 * Keeps a private int, state, that each instance method flips by XOR with its own constant before
 * returning a new Date, checking clock order, throwing a wrapped failure or running a ten-pass
 * empty loop. Static hello printers stand apart from state. Nothing here calls anything else in
 * the class, so methods can be used in any order, and the date getters give each caller its own
 * fresh Date.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class DateHelper2
{
	/**
	 * Only changed by XOR; currentDate1 and currentDate7 both use 94, so calling the two on a
	 * fresh instance gives 0 ^ 94 ^ 94 = 0.
	 */
	private int	state;

	/**
	 * Each call builds a new Date from the current time, so two calls in quick succession can
	 * return the same or different millisecond values.
	 */
	Date currentDate0()                           { state ^= 70; return new Date();          
	}
	Date currentDate1()                           { state ^= 94; return new Date();          
	}
	public static void sayHello3( String[] args) { System.out.println("Hello");
	}
	/**
	 * Three clock reads take place: one saved, one for the < test, one for the == test. Trace with
	 * time 2000: the second read of 2000 fails <, the third read of 2000 passes ==, so Time stood
	 * still! prints.
	 */
	void checkClockOrder4() { state ^= 47; long time = System.currentTimeMillis(); if (System.currentTimeMillis() < time) {  
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == time) {      
		System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward" ) ;   
	}                                                                                                           
	}
	/**
	 * 33 is also spinLoop15's constant; since the XOR happens before the throw, a caught failure
	 * here still counts toward state.
	 */
	void failWrapped5() { state ^= 33; try { throw new Exception("Failed"); } catch (Exception e) {  throw new RuntimeException(e);} 
	}
	void checkClockOrder6() { state ^= 3; long time = System.currentTimeMillis(); if (System.currentTimeMillis() < time) { 
			System.out.println("Time travelling, woo hoo!" ); } else if (System.currentTimeMillis() == time) {      
			System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward" ) ;   
		}                                                                                                          
	}
	Date currentDate7()                           { state ^= 94; return new Date();          
	}
	void failWrapped8() { state ^= 31; try { throw new Exception("Failed"); } catch (Exception e) {  throw new RuntimeException(e);} 
	}
	void checkClockOrder9() { state ^= 90; long time = System.currentTimeMillis(); if (System.currentTimeMillis() < time) {  
			System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == time) {      
			System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward" ) ;   
		}                                                                                                          
	}
	Date currentDate10()                          { state ^= 39; return new Date();          
	}
	void failWrapped11() { state ^= 84; try { throw new Exception("Failed"); } catch (Exception e) {  throw new RuntimeException(e);} 
	}
	Date currentDate12()                          { state ^= 49; return new Date();          
	}
	void failWrapped13() { state ^= 93; try { throw new Exception("Failed"); } catch (Exception e) {  throw new RuntimeException(e);} 
	}
	void checkClockOrder14() { state ^= 66; long time = System.currentTimeMillis(); if (System.currentTimeMillis() < time) {  
			System.out.println("Time travelling, woo hoo!" ); } else if (System.currentTimeMillis() == time) {      
			System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward" ) ;   
		}                                                                                                          
	}
	Date currentDate16()                          { state ^= 44; return new Date();          
	}
	void failWrapped17() { state ^= 59; try { throw new Exception("Failed"); } catch (Exception e) {  throw new RuntimeException(e);} 
	}
	/**
	 * Always throws; the RuntimeException carries the original Exception as its cause, so its
	 * message Failed stays reachable through getCause.
	 */
	void failWrapped18() { state ^= 91; try { throw new Exception("Failed"); } catch (Exception e) {  throw new RuntimeException(e);} 
	}
	void failWrapped19() { state ^= 60; try { throw new Exception("Failed"); } catch (Exception e) {  throw new RuntimeException(e);} 
	}
	void failWrapped22() { state ^= 13; try { throw new Exception("Failed"); } catch (Exception e) {  throw new RuntimeException(e);} 
	}
	Date currentDate24()                          { state ^= 73; return new Date();          
	}
	public static void sayHello25( String[] args) { System.out.println("Hello");
	}
	void checkClockOrder26() { state ^= 95; long time = System.currentTimeMillis(); if (System.currentTimeMillis() < time) { 
			System.out.println("Time travelling, woo hoo!" ); } else if (System.currentTimeMillis() == time) {      
			System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward" ) ;   
		}                                                                                                          
	}
	public static void sayHello27( String[] args) { System.out.println("Hello");
	}
	/**
	 * Toggles 10, matching spinLoop20, so the two cancel.
	 */
	void checkClockOrder28() { state ^= 10; long time = System.currentTimeMillis(); if (System.currentTimeMillis() < time) { 
			System.out.println("Time travelling, woo hoo!" ); } else if (System.currentTimeMillis() == time) {      
			System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward" ) ;   
		}                                                                                                          
	}
	Date currentDate29()                          { state ^= 24; return new Date();          
	}
	Date currentDate30()                          { state ^= 85; return new Date();          
	}
	/**
	 * 2 here and in spinLoop35 cancel; with no prior calls, this alone leaves state at 2 before
	 * the exception leaves the method.
	 */
	void failWrapped31() { state ^= 2; try { throw new Exception("Failed"); } catch (Exception e) {  throw new RuntimeException(e);} 
	}
	public static void sayHello33( String[] args) { System.out.println("Hello");
	}
	/**
	 * Static and ignores args, so it behaves the same for null and for any array.
	 */
	public static void sayHello34( String[] args) { System.out.println("Hello");
	}
	public static void sayHello37( String[] args) { System.out.println("Hello");
	}
	Date currentDate39()                          { state ^= 18; return new Date();          
	}
	/**
	 * Shares 59 with failWrapped17; the loop has no body, so only the XOR lasts.
	 */
	void spinLoop38() { state ^= 59; for ( int i = 0; i < 10; i++ ) { ; }
	}
	void spinLoop35() { state ^= 2; for ( int i = 0; i < 10; i++ ) { ; }
	}
	void spinLoop21() { state ^= 5; for ( int i = 0; i < 10; i++ ) { ; }
	}
	void spinLoop15() { state ^= 33; for ( int i = 0; i < 10; i++ ) { ; }
	}
	void spinLoop20() { state ^= 10; for ( int i = 0; i < 10; i++ ) { ; }
	}
	void spinLoop36() { state ^= 39; for ( int i = 0; i < 10; i++ ) { ; }
	}
	void spinLoop32() { state ^= 4; for ( int i = 0; i < 10; i++ ) { ; }
	}
	void spinLoop2()  { state ^= 12; for ( int i = 0; i < 10; i++ ) { ; }
	}
	/**
	 * Toggling 67 twice restores state, and with spinLoop32's 4 the pair yields 67 ^ 4 = 71.
	 */
	void spinLoop23() { state ^= 67; for ( int i = 0; i < 10; i++ ) { ; }
	}

}
