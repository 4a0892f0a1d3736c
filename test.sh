set -e
mosquitto & trap "kill $!" EXIT
sleep 1
{
	echo '{"sensorId":"s1"}'
	mosquitto_sub -t UFCG/state/Apama/s1 -C 1 -W 60 > /dev/null
	mosquitto_pub -i SCIKE -t x -n
	sleep 1
	echo '{"sensorId":"s2"}'
	echo '{"sensorId":"#"}'
	echo '{"sensorId":"s1","v":2}'
} | mvn compile exec:java -Dexec.mainClass=Correlator > /tmp/log 2>&1
mosquitto_sub -t 'UFCG/#' -v -W 2 > /tmp/got || :
p=0 f=0
check() {
	grep -q "$@" && ((++p)) || { ((++f)); echo "FAIL: $*"; }
}
check -xF 'UFCG/state/Apama/s1 {"sensorId":"s1","v":2}' /tmp/got
check -xF 'UFCG/state/Apama/s2 {"sensorId":"s2"}' /tmp/got
check -F '{"sensorId":"#"} has NOT sent!' /tmp/log
echo "$p passed, $f failed"
[ $f = 0 ]
