/*
 * Runs a day-by-day fish growth simulation for one Scenario and writes summary results back into
 * it. run calls beforeRun, simulate and afterRun in that order, so subclasses can prepare or clean
 * up around the shared loop. simulate looks up each day's temperature, then uses
 * temperature-keyed, weight-ranged tables for feeding rate, feed conversion and mortality to work
 * out deaths, food and growth. Each day is kept as a Daily snapshot in dailyResults. At the end,
 * processResults turns those snapshots into the scenario's graph data.
 */
package gr.i2s.fishgrowth.Simulator;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Ordering;
import com.google.common.collect.RangeMap;
import com.google.common.primitives.Doubles;
import com.google.common.primitives.Longs;

import gr.i2s.fishgrowth.model.Fcr;
import gr.i2s.fishgrowth.model.Mortality;
import gr.i2s.fishgrowth.model.Scenario;
import gr.i2s.fishgrowth.model.Sfr;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class Executor {

	private static final Logger log = LoggerFactory.getLogger(Executor.class);

	/**
	 * Holds one day's state plus running totals. It is an inner class, so toString can use the
	 * enclosing executor's FULL_DATE_FORMAT.
	 */
	public class Daily {
		public Calendar date = Calendar.getInstance();
		public Integer temperature;
		public Double mab;
		public Integer fishcount;
		public Integer dead;
		public Double deadBM;
		public Double food;
		public Double growth;
		public Double fcr;
		public Double sfr;
		public Double fcrBiol;
		public Double fcrEcon;
		public Double mortality;
		public Double sumFood = new Double(0.0);
		public Integer sumDead = new Integer(0);
		public Double sumDeadBM = new Double(0.0);

		public Daily() {
		}

		/**
		 * Copies every field by unboxing, so each field of oldDay must be non-null. That holds for
		 * a day the simulate loop has fully filled. The copy lets the next day start from
		 * yesterday's values without changing the object already queued in dailyResults.
		 */
		public Daily(Daily oldDay) {
			this();
			this.date.setTime(new Date(oldDay.date.getTimeInMillis()));
			this.temperature = new Integer(oldDay.temperature);
			this.mab = new Double(oldDay.mab);
			this.fishcount = new Integer(oldDay.fishcount);
			this.dead = new Integer(oldDay.dead);
			this.deadBM = new Double(oldDay.deadBM);
			this.food = new Double(oldDay.food);
			this.growth = new Double(oldDay.growth);
			this.fcr = new Double(oldDay.fcr);
			this.sfr = new Double(oldDay.sfr);
			this.fcrBiol = new Double(oldDay.fcrBiol);
			this.fcrEcon = new Double(oldDay.fcrEcon);
			this.mortality = new Double(oldDay.mortality);
			this.sumFood = new Double(oldDay.sumFood);
			this.sumDead = new Integer(oldDay.sumDead);
			this.sumDeadBM = new Double(oldDay.sumDeadBM);
		}

		@Override
		public String toString() {
			return MoreObjects.toStringHelper(this).add("date", FULL_DATE_FORMAT.format(date.getTime()))
					.add("temperature", temperature).add("mab", mab).add("fishcount", fishcount).add("dead", dead)
					.add("deadBM", deadBM).add("food", food).add("growth", growth).add("fcr", fcr).add("sfr", sfr)
					.add("fcrBiol", fcrBiol).add("fcrEcon", fcrEcon).add("mortality", mortality)
					.add("sumFood", sumFood).add("sumDead", sumDead).add("sumDeadBM", sumDeadBM).toString();
		}
	}

	protected final SimpleDateFormat FULL_DATE_FORMAT = new SimpleDateFormat("yyyyMMdd-Hms-S");

	/**
	 * Sorts ascending by temperature, and within one temperature by fromWeight descending. For
	 * example, (18, 5), (20, 1) and (18, 50) sort as (18, 50), (18, 5), (20, 1).
	 */
	protected Ordering<Fcr> fcrByTempWeight = new Ordering<Fcr>() {
		public int compareTemperatureWeight(final Fcr curFcr, final Fcr otherFcr) {
			int returnVal = Longs.compare(curFcr.getTemperature(), otherFcr.getTemperature());
			if (returnVal == 0) {
				// if same temp then by weight, descending
				returnVal = -1 * Doubles.compare(curFcr.getFromWeight(), otherFcr.getFromWeight());
			}
			return returnVal;
		}

		@Override
		public int compare(final Object left, final Object right) {
			return compareTemperatureWeight((Fcr) left, (Fcr) right);
		}
	};

	/**
	 * Uses the same order as fcrByTempWeight: temperature ascending, then fromWeight descending.
	 */
	protected Ordering<Sfr> sfrByTempWeight = new Ordering<Sfr>() {
		public int compareTemperatureWeight(final Sfr curSfr, final Sfr otherSfr) {
			int returnVal = Longs.compare(curSfr.getTemperature(), otherSfr.getTemperature());
			if (returnVal == 0) {
				// if same temp then by weight, descending
				returnVal = -1 * Doubles.compare(curSfr.getFromWeight(), otherSfr.getFromWeight());
			}
			return returnVal;
		}

		@Override
		public int compare(final Object left, final Object right) {
			return compareTemperatureWeight((Sfr) left, (Sfr) right);
		}
	};

	/**
	 * Uses the same order as fcrByTempWeight: temperature ascending, then fromWeight descending.
	 */
	protected Ordering<Mortality> mortalityByTempWeight = new Ordering<Mortality>() {
		public int compareTemperatureWeight(final Mortality curMortality, final Mortality otherMortality) {
			int returnVal = Longs.compare(curMortality.getTemperature(), otherMortality.getTemperature());
			if (returnVal == 0) {
				// if same temp then by weight, descending
				returnVal = -1 * Doubles.compare(curMortality.getFromWeight(), otherMortality.getFromWeight());
			}
			return returnVal;
		}

		@Override
		public int compare(final Object left, final Object right) {
			return compareTemperatureWeight((Mortality) left, (Mortality) right);
		}
	};

	protected final Scenario mScenario;

	// keyed on temperature
	protected final Map<Integer, RangeMap<Double, Double>> fcrTable;
	// keyed on temperature
	protected final Map<Integer, RangeMap<Double, Double>> sfrTable;
	// keyed on temperature
	protected final Map<Integer, RangeMap<Double, Double>> mortalityTable;
	/**
	 * Lookups use the exact millisecond value of each simulated day, so a key must equal that
	 * value or the day gets a null temperature.
	 */
	protected final Map<Long, Integer> temperatureTable;
	protected final Integer[] modelTemperature;

	/**
	 * Receives one distinct Daily per simulated day, in date order.
	 */
	protected final Queue<Daily> dailyResults;

	/**
	 * The lookup tables start empty. They must hold an entry for every temperature and weight
	 * reached before simulate runs, or that day's lookup fails.
	 */
	public Executor(final Scenario scenario) {
		if (log.isErrorEnabled()) {
			log.error("deleteme Executor ctor");
		}
		System.out.println("deleteme Executor ctor");
		mScenario = scenario;
		fcrTable = new HashMap<Integer, RangeMap<Double, Double>>();
		sfrTable = new HashMap<Integer, RangeMap<Double, Double>>();
		mortalityTable = new HashMap<Integer, RangeMap<Double, Double>>();
		temperatureTable = new HashMap<Long, Integer>();
		modelTemperature = new Integer[24];
		dailyResults = new LinkedList<Daily>();
		if (log.isErrorEnabled()) {
			log.error("deleteme Executor ctor done");
		}
		System.out.println("deleteme Executor ctor done");
	}

	/**
	 * The order is fixed: subclass setup, then the simulation, then subclass teardown.
	 */
	public void run() {
		beforeRun();
		simulate();
		afterRun();
	}

	/**
	 * Called once near the end of simulate, after dailyResults is complete and the summary values
	 * are set. Its return value becomes the scenario's graph data.
	 */
	protected abstract String processResults();

	protected void beforeRun() {
	}

	protected void afterRun() {
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("mScenario", mScenario).add("fcrTable", fcrTable)
				.add("sfrTable", sfrTable).add("mortalityTable", mortalityTable)
				.add("temperatureTable", temperatureTable)
				.add("modelTemperature", Arrays.deepToString(new Object[] { modelTemperature }))
				.add("dailyResults", Arrays.deepToString(new Object[] { dailyResults })).toString();
	}

	private void simulate() {
		long timeStart = System.currentTimeMillis();

		// just calendar/day part comparison
		Calendar calCur = Calendar.getInstance();
		// Time fields are zeroed on both calendars so that only the day part decides the loop
		// bounds and the temperature lookup.
		calCur.setTime(mScenario.getStartDate());
		calCur.set(Calendar.HOUR, 0);
		calCur.set(Calendar.MINUTE, 0);
		calCur.set(Calendar.SECOND, 0);
		calCur.set(Calendar.MILLISECOND, 0);
		Calendar calEnd = Calendar.getInstance();
		calEnd.setTime(mScenario.getTargetDate());
		calEnd.set(Calendar.HOUR, 0);
		calEnd.set(Calendar.MINUTE, 0);
		calEnd.set(Calendar.SECOND, 0);
		calEnd.set(Calendar.MILLISECOND, 0);
		double initialWeight = mScenario.getWeight();
		// convert this once for ease
		double initialBiomass = initialWeight * mScenario.getFishNo();
		double sumFood = 0.0;
		double sumDeadBM = 0.0;
		int sumDead = 0;

		// each day
		Daily previousDay = null;
		if (log.isTraceEnabled()) {
			log.trace(String.format("temperatureTable %s", temperatureTable));
		}
		if (log.isTraceEnabled()) {
			log.trace(String.format("sfrTable %s", sfrTable));
		}
		if (log.isTraceEnabled()) {
			log.trace(String.format("fcrTable %s", fcrTable));
		}
		Daily curDay = new Daily();
		curDay.mab = initialWeight;
		curDay.fishcount = mScenario.getFishNo();

		int daysOfScenario = 0;
		// The range is inclusive: the target date itself is simulated. If the start is after the
		// target, no day runs.
		while (!calCur.after(calEnd)) {
			if (log.isTraceEnabled()) {
				log.trace(String.format("on day [%s] as millis [%s]", FULL_DATE_FORMAT.format(calCur.getTime()),
						calCur.getTimeInMillis()));
			}
			daysOfScenario++;

			try {
				curDay.date.setTimeInMillis(calCur.getTimeInMillis());
				curDay.dead = 0;
				curDay.food = 0.0;
				curDay.growth = 0.0;

				// A missing day yields null here, so the sfrTable.get below throws. The catch
				// block then reports that day.
				Integer temperature = temperatureTable.get(curDay.date.getTimeInMillis());
				if (log.isTraceEnabled()) {
					log.trace(String.format("temperature %s", temperature));
				}

				curDay.temperature = temperature;

				if (log.isTraceEnabled()) {
					log.trace(String.format("sfr temperature [%s] selection %s", temperature,
							sfrTable.get(temperature)));
				}
				Double sfr = sfrTable.get(temperature).get(curDay.mab);
				if (log.isTraceEnabled()) {
					log.trace(String.format("sfr on mab [%s] selection %s", curDay.mab, sfr));
				}

				if (log.isTraceEnabled()) {
					log.trace(String.format("fcr temperature [%s] selection %s", temperature,
							fcrTable.get(temperature)));
				}
				Double fcr = fcrTable.get(temperature).get(curDay.mab);
				if (log.isTraceEnabled()) {
					log.trace(String.format("fcr on mab [%s] selection %s", curDay.mab, fcr));
				}

				if (log.isTraceEnabled()) {
					log.trace(String.format("mortality temperature [%s] selection %s", temperature,
							mortalityTable.get(temperature)));
				}
				// The table value is a percent, so it is divided by 100 to get a fraction. For
				// example, 0.5 becomes 0.005.
				Double mortality = mortalityTable.get(temperature).get(curDay.mab) / 100;
				if (log.isTraceEnabled()) {
					log.trace(String.format("mortality on mab [%s] selection %s", curDay.mab, mortality));
				}

				curDay.fcr = fcr;
				curDay.sfr = sfr;
				curDay.mortality = mortality;

				// Truncation rounds deaths down. For example, 1000 fish at 0.005 gives 5 dead,
				// with a dead biomass of 5 × 10 g = 50 at a mab of 10.
				curDay.dead = (int) (curDay.fishcount * mortality);
				curDay.deadBM = curDay.dead * curDay.mab;
				sumDead += curDay.dead;
				curDay.sumDead = sumDead;
				sumDeadBM += curDay.deadBM;
				curDay.sumDeadBM = sumDeadBM;
				// subtract dead as of current day
				curDay.fishcount -= curDay.dead;

				// food is based on the WEIGHT of the day, the sfr
				// numbers from the table are smaller, deal with
				// the whole percent
				curDay.food = curDay.mab * curDay.fishcount * curDay.sfr / 100.0;
				// Continuing the example, 995 survivors at 10 g with sfr 2 give food = 10 × 995 ×
				// 2 / 100 = 199. That is 0.2 per fish, which at fcr 1.5 is growth of about 0.133.
				sumFood += curDay.food;
				curDay.sumFood = sumFood;
				Double foodPerFish = curDay.food / curDay.fishcount;
				// no growth when fcr is 0
				curDay.growth = (curDay.fcr > 0.0) ? foodPerFish / curDay.fcr : 0.0;

				// Today's biomass uses the weight before today's growth is added.
				Double dayBM = curDay.mab * curDay.fishcount;
				Double dBM = dayBM - initialBiomass;
				if (log.isTraceEnabled()) {
					log.trace(String.format("dayBM [%s] dBM [%s]", dayBM, dBM));
				}
				// The economic ratio divides all food so far by the gross biomass gain. It is 0
				// when there is no gain.
				curDay.fcrEcon = (dBM > 0.0) ? sumFood / dBM : 0.0;
				// decrement by dead biomass
				Double dBMnet = dBM - sumDeadBM;
				// The biological ratio divides by the gain net of all dead biomass so far. It is 0
				// when that net gain is not positive.
				curDay.fcrBiol = (dBMnet > 0.0) ? sumFood / dBMnet : 0.0;
				if (log.isTraceEnabled()) {
					log.trace(String.format("adding daily [%s]", curDay));
				}
				dailyResults.add(curDay);

				previousDay = curDay;
				// A fresh Daily is needed because the queued object must keep today's values. The
				// next day starts at today's weight plus today's growth and keeps the reduced
				// fishcount.
				curDay = new Daily(previousDay);
				curDay.mab += previousDay.growth;
				if (log.isTraceEnabled()) {
					log.trace(String.format("prevDay [%s] curDay [%s]", previousDay, curDay));
				}
			} catch (Exception exc) {
				// Any failure on a day is logged with the full scenario and rethrown. This stops
				// the run before any summary result is written, while dailyResults keeps the days
				// already completed.
				String errMsg = String.format("Problem executing scenario [%s] on day [%s] ~ full contents [%s]",
						mScenario.getId(), calCur.getTime(), mScenario);
				log.error(errMsg, exc);
				throw new RuntimeException(
						String.format("Problem executing scenario [%s] on day [%s]", mScenario.getId(), calCur), exc);
			}

			previousDay = null;
			calCur.add(Calendar.DAY_OF_MONTH, 1);
		}
		if (log.isDebugEnabled()) {
			log.debug(String.format("final day [%s]", curDay));
		}
		if (log.isTraceEnabled()) {
			log.trace(String.format("detailed daily results [%s]", dailyResults));
		}
		// curDay is the copy made after the last simulated day, so this weight already includes
		// the last day's growth.
		double resultsWeight = curDay.mab;
		// convert this once for ease
		double resultsBiomass = resultsWeight * curDay.fishcount;

		mScenario.setResultsWeight(resultsWeight);

		Double dBM = resultsBiomass - initialBiomass;
		// These mirror the daily ratios, but use the final weight and survivor count.
		mScenario.setResultsEconFCR(dBM > 0.0 ? sumFood / dBM : 0.0);
		Double dBMnet = dBM - sumDeadBM;
		mScenario.setResultsBiolFCR(dBMnet > 0.0 ? sumFood / dBMnet : 0.0);
		// Mortality is given as a percent of the starting fish number. For example, 50 dead of
		// 1000 gives 5.0.
		mScenario.setResultsMortality(100.0 * (sumDead / (double) mScenario.getFishNo()));
		mScenario.setResultsGrowth((resultsWeight - initialWeight) / daysOfScenario);
		// Specific growth rate is the daily percent change in log weight. For example, growing
		// from 10 to 20 over 100 days gives 100 × ln 2 / 100 ≈ 0.693.
		mScenario.setResultsSGR(100.0 * (Math.log(resultsWeight) - Math.log(initialWeight)) / daysOfScenario);
		// Graph data is built only after every other result is set on the scenario.
		mScenario.setResultsGraphData(processResults());

		long timeStop = System.currentTimeMillis();
		long timeRun = timeStop - timeStart;
		if (log.isDebugEnabled()) {
			log.debug(String.format("actual run took [%s] ms", timeRun));
		}
		if (log.isTraceEnabled()) {
			log.trace(String.format("results [%s]", mScenario));
		}
	}

}
