package consoleserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

/** Stand-in for a server's scoreboard: its objectives, each with a display slot and scored lines. */
class ConsoleScoreboard implements Scoreboard {
    private final List<ConsoleObjective> objectives = new ArrayList<>();

    @Override
    public Objective registerNewObjective(String name, String criteria, String displayName) {
        // Name and criteria are ignored, so a repeated name adds another objective, where Bukkit
        // throws IllegalArgumentException.
        ConsoleObjective objective = new ConsoleObjective(displayName);
        objectives.add(objective);
        return objective;
    }

    /** What the sidebar shows: its objective's title, then each line with its score. */
    @Override
    public String toString() {
        return objectives.stream().filter(objective -> objective.slot == DisplaySlot.SIDEBAR)
                .map(objective -> objective.title + " " + objective.scores).findFirst().orElse("none");
    }

    private static final class ConsoleObjective implements Objective {
        private final String title;
        private final Map<String, Integer> scores = new LinkedHashMap<>();
        private DisplaySlot slot;

        ConsoleObjective(String title) {
            this.title = title;
        }

        @Override
        public void setDisplaySlot(DisplaySlot slot) {
            this.slot = slot;
        }

        @Override
        public Score getScore(String entry) {
            return score -> scores.put(entry, score);
        }
    }
}
